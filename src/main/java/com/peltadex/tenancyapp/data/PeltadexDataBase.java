/*
 * Abstract base for the app's SQLite access. The constructor builds the close lock, a per-thread
 * transaction holder and the invalidation tracker, and query runs a given query object through the
 * open helper after two thread checks. createInvalidationTracker is called from this constructor,
 * so a subclass override runs before the subclass's own field initializers. openHelper and
 * queryExecutor are not set here, so query, refreshInvalidation and assertNotSuspendingTransaction
 * need openHelper assigned first. Subclasses supply the DAO, open helper, and migration and
 * converter lists, which default to empty here.
 */
package com.peltadex.tenancyapp.data;

import B0.a_2;

import Y0.j_2;

import android.database.Cursor;
import android.os.Looper;

import app.dao.ServiceTypeDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import sql.bindings.g_2;

import y1.c_2;

import z1.b_2;

public abstract class PeltadexDataBase {
    public final ReentrantReadWriteLock closeLock;
    public volatile b_2 database;
    public a_2 queryExecutor;
    public final g_2 invalidationTracker;
    public y1.a_2 openHelper;
    public final ThreadLocal transactionContext;
    public final HashMap typeConverters;
    public final HashMap autoMigrationSpecs = new HashMap();

    /**
     * Walks down wrapping helpers: it returns the helper if it is already an instance of cls,
     * otherwise recurses into what a u1.b_2's a() returns, and gives null once a helper is
     * neither.
     */
    public static Object unwrapOpenHelper(Class cls, y1.a_2 sqlOpenHelper) {
        if (cls.isInstance(sqlOpenHelper)) {
            return sqlOpenHelper;
        }
        if (sqlOpenHelper instanceof u1.b_2) {
            return unwrapOpenHelper(cls, ((u1.b_2) sqlOpenHelper).a());
        }
        return null;
    }

    public final void assertNotMainThread() {
        // Compares threads rather than loopers, so any call made on the UI thread throws before
        // the query runs.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void assertNotSuspendingTransaction() {
        // Throws only when B().u() is false and this thread has a non-null transaction context;
        // either condition alone passes.
        if (!this.openHelper.B().u() && this.transactionContext.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public Set getAutoMigrationSpecs() {
        return Collections.emptySet();
    }

    public abstract ServiceTypeDao getDao();

    public Map getTypeConverters() {
        return Collections.emptyMap();
    }

    public PeltadexDataBase() {
        this.closeLock = new ReentrantReadWriteLock();
        this.transactionContext = new ThreadLocal();
        Collections.synchronizedMap(new HashMap());
        this.invalidationTracker = createInvalidationTracker();
        this.typeConverters = new HashMap();
    }

    public abstract g_2 createInvalidationTracker();

    public abstract y1.a_2 createOpenHelper(j_2 config);

    public List getMigrations() {
        return Collections.emptyList();
    }

    public final void refreshInvalidation() {
        this.openHelper.B().o();
        if (!this.openHelper.B().u()) {
            g_2 tracker = this.invalidationTracker;
            // Only the call that flips d from false to true queues tracker.i on the executor;
            // later calls while d stays true skip the queueing.
            if (tracker.d.compareAndSet(false, true)) {
                tracker.c.queryExecutor.execute(tracker.i);
            }
        }
    }

    public final Cursor query(c_2 sqlQuery) {
        // Both checks run before the open helper is touched, so misuse fails with
        // IllegalStateException before any query reaches the helper.
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return this.openHelper.B().y(sqlQuery);
    }
}
