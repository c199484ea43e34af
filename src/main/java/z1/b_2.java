/*
 * Wraps one SupportSQLiteDatabase and forwards transaction control, write-ahead-logging checks,
 * queries and statement compilation to it, adding no state or logic of its own. Callers pair a()
 * or h() with o() and call E() in between so that endTransaction commits rather than rolls back.
 */
package z1;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import y1.c_2;

/**
 * androidx.sqlite.db.SupportSQLiteDatabase (the framework one) under the optimiser's name; each
 * member hands on to the real database.
 */
public final class b_2 {
    /**
     * Set once in the constructor and never replaced; no method checks it for null, so a null
     * delegate fails on first use.
     */
    public final SupportSQLiteDatabase delegate;

    public b_2(SupportSQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /** beginTransaction */
    public void a() {
        this.delegate.beginTransaction();
    }

    /** beginTransactionNonExclusive */
    public void h() {
        this.delegate.beginTransactionNonExclusive();
    }

    /** setTransactionSuccessful */
    public void E() {
        this.delegate.setTransactionSuccessful();
    }

    /** endTransaction */
    public void o() {
        this.delegate.endTransaction();
    }

    /** inTransaction */
    public boolean u() {
        return this.delegate.inTransaction();
    }

    /** isWriteAheadLoggingEnabled */
    public boolean v() {
        return this.delegate.isWriteAheadLoggingEnabled();
    }

    /** query */
    public Cursor y(c_2 query) {
        return this.delegate.query(query);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return this.delegate.compileStatement(sql);
    }
}
