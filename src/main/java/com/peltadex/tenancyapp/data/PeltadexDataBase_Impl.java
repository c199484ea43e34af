/*
 * Concrete database for the single service_type table. It gives the base class a tracker for that
 * table, an open helper for the file com.peltadex.tenancy.db, empty migration and auto-migration
 * lists, and a lazily created ServiceTypeDao. createInvalidationTracker runs during the base
 * constructor, so it uses only locals and this, not fields of this class.
 */
package com.peltadex.tenancyapp.data;

import E.d_2;

import Y0.j_2;

import app.compat.DelegatingHolder;

import com.peltadex.tenancyapp.common.PeltadexApplication;

import app.dao.ServiceTypeDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sql.bindings.g_2;

import y1.a_2;

import z1.e_2;

public final class PeltadexDataBase_Impl extends PeltadexDataBase {
    public volatile ServiceTypeDao entityDao;

    @Override // com.peltadex.tenancyapp.data.PeltadexDataBase
    public final g_2 createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps start at capacity zero, and service_type is the only table name given to the
        // tracker.
        return new g_2(this, hashMap, hashMap2, "service_type");
    }

    @Override // com.peltadex.tenancyapp.data.PeltadexDataBase
    public final a_2 createOpenHelper(j_2 config) {
        // The callback pairs the config with a holder wrapping this database, and becomes the open
        // helper's third argument.
        d_2 callback = new d_2(config, new DelegatingHolder(this, 11));
        // config.l must be the PeltadexApplication, or this cast throws ClassCastException.
        PeltadexApplication application = (PeltadexApplication) config.l;
        return new e_2(application, "com.peltadex.tenancy.db", callback);
    }

    @Override // com.peltadex.tenancyapp.data.PeltadexDataBase
    public final List getMigrations() {
        return Arrays.asList(new android.support.v4.media.session.b_2[0]);
    }

    @Override // com.peltadex.tenancyapp.data.PeltadexDataBase
    public final Set getAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // com.peltadex.tenancyapp.data.PeltadexDataBase
    public final Map getTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO class is registered with an empty converter list.
        hashMap.put(ServiceTypeDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.peltadex.tenancyapp.data.PeltadexDataBase
    public final ServiceTypeDao getDao() {
        ServiceTypeDao serviceTypeDao;
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second null check inside synchronized stops two threads that both saw null from each
        // building one.
        if (this.entityDao != null) {
            return this.entityDao;
        }
        synchronized (this) {
            if (this.entityDao == null) {
                this.entityDao = new ServiceTypeDao(this);
            }
            serviceTypeDao = this.entityDao;
        }
        return serviceTypeDao;
    }
}
