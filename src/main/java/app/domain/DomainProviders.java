package app.domain;

import android.content.SharedPreferences;

import com.peltadex.tenancyapp.data.PeltadexDataBase;
import com.peltadex.tenancyapp.data.source.local.LocalDataSource;

import app.core.AuthSession;
import app.dao.ServiceTypeDao;
import app.inject.Provider;

/**
 * The providers a repository's local side is built from: preferences, the auth session, the
 * database and its DAO, in that order.
 */
public final class DomainProviders {
    public final Provider preferencesProvider;
    public final Provider sessionProvider;
    public final Provider databaseProvider;
    public final Provider daoProvider;

    public DomainProviders(Provider preferencesProvider, Provider sessionProvider, Provider databaseProvider, Provider daoProvider) {
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.databaseProvider = databaseProvider;
        this.daoProvider = daoProvider;
    }

    /** A new local data source over the shared preferences, session and database. */
    public LocalDataSource createLocalDataSource() {
        return new LocalDataSource((SharedPreferences) preferencesProvider.get(), (AuthSession) sessionProvider.get(),
                (PeltadexDataBase) databaseProvider.get(), (ServiceTypeDao) daoProvider.get());
    }
}
