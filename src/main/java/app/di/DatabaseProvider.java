/*
 * A Provider that returns either the database held in a DelegatingHolder or that database's
 * ServiceTypeDao, chosen by the index given at construction. Both branches throw
 * NullPointerException rather than returning null.
 */
package app.di;

import com.peltadex.tenancyapp.data.PeltadexDataBase;

import app.compat.DelegatingHolder;

import app.dao.ServiceTypeDao;

import app.inject.Provider;

public final class DatabaseProvider implements Provider {
    /**
     * 0 selects the database itself; every other value selects the DAO taken from it on each get.
     */
    public final int index;
    public final DelegatingHolder module;

    public DatabaseProvider(DelegatingHolder delegatingHolder, int i) {
        this.index = i;
        this.module = delegatingHolder;
    }

    @Override
    public final Object get() {
        int i = this.index;
        switch (i) {
            case 0:
                DelegatingHolder delegatingHolder = this.module;
                PeltadexDataBase peltadexDataBase = (PeltadexDataBase) delegatingHolder.target;
                if (peltadexDataBase != null) {
                    return peltadexDataBase;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            default:
                DelegatingHolder delegatingHolder2 = this.module;
                // module.target must already be a PeltadexDataBase, or the cast throws
                // ClassCastException.
                ServiceTypeDao dao = ((PeltadexDataBase) delegatingHolder2.target).getDao();
                if (dao != null) {
                    return dao;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
