/*
 * Keeps the app's local stores in public final fields that the constructor sets once and callers
 * read directly: the shared preferences, the auth session and the service-type DAO. Its accessor
 * methods return the instance itself. The one DataSource call it overrides passes itself to
 * DataSource.DefaultImpls.
 */
package com.peltadex.tenancyapp.data.source.local;

import response.BaseResponse;

import app.dao.ServiceTypeDao;

import app.core.AuthSession;

import kotlin.coroutines.Continuation;

import android.content.SharedPreferences;

import com.peltadex.tenancyapp.data.PeltadexDataBase;
import com.peltadex.tenancyapp.data.source.DataSource;
import com.peltadex.tenancyapp.mplus.data.model.MPJobPost;

import retrofit2.http.Body;

public final class LocalDataSource implements DataSource {

    public final SharedPreferences sharedPreferences;
    /** The same preferences, under the name some callers read. */
    public final SharedPreferences preferences;
    public final AuthSession authManager;
    public final ServiceTypeDao serviceTypeDao;

    public LocalDataSource(SharedPreferences sharedPreferences, AuthSession authManager, PeltadexDataBase peltadexDataBase, ServiceTypeDao serviceTypeDao) {
        this.sharedPreferences = sharedPreferences;
        // Both fields point at one object, so a write through either name is seen through the
        // other.
        this.preferences = sharedPreferences;
        this.authManager = authManager;
        this.serviceTypeDao = serviceTypeDao;
    }

    /** The holder of the preferences; callers read its preferences field. */
    public final LocalDataSource getPreferenceStore() {
        return this;
    }

    /**
     * Returns this, like getPreferenceStore, so either accessor name reaches the same fields.
     */
    public final LocalDataSource getPrefsManager() {
        return this;
    }

    @Override
    public Object postAMaintenanceRequest(@Body MPJobPost post, Continuation<? super BaseResponse> $completion) {
        return DataSource.DefaultImpls.postAMaintenanceRequest(this, post, $completion);
    }
}
