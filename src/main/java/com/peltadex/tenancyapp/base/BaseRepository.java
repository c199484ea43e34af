/*
 * Holds a local and a remote data source and gives domain code those sources plus values read from
 * the local source's SharedPreferences. The two-argument constructor passes each argument to e_2.f
 * and stores it. The no-argument constructor leaves both fields null until they are assigned.
 * Several getters return the same local source or profile under other names, and
 * postAMaintenanceRequest hands its call to DataSource.DefaultImpls.
 */
package com.peltadex.tenancyapp.base;

import app.data.RemoteDataSource;

import kotlin.coroutines.Continuation;

import V4.e_2;

import response.BaseResponse;

import android.content.SharedPreferences;
import android.support.v4.media.session.b_2;

import com.peltadex.tenancyapp.data.model.ProfileModel;
import com.peltadex.tenancyapp.data.source.DataSource;
import com.peltadex.tenancyapp.data.source.local.LocalDataSource;
import com.peltadex.tenancyapp.mplus.data.model.MPJobPost;

import retrofit2.http.Body;

public class BaseRepository implements DataSource {

    public LocalDataSource localDataSource;
    public RemoteDataSource remoteDataSource;

    public final ProfileModel getProfile() {
        // b_2.q builds the profile from the preferences on every call, and no result is kept in
        // this class.
        return b_2.q(getLocalDataSource().sharedPreferences);
    }

    /** The local data source, holder of the preferences, under the names callers read. */
    public final LocalDataSource getPreferenceHolder() {
        return getLocalDataSource();
    }

    public final LocalDataSource getPrefsHolder() {
        return getLocalDataSource();
    }

    public final LocalDataSource getStorage() {
        return getLocalDataSource();
    }

    /** The selected profile, under the name the domain classes read. */
    public final ProfileModel getBaseProfile() {
        return getProfile();
    }

    public final LocalDataSource getLocalDataSource() {
        LocalDataSource localDataSource = this.localDataSource;
        if (localDataSource != null) {
            return localDataSource;
        }
        e_2.l("localDataSource");
        // If e_2.l returns, throw null raises a NullPointerException, so this getter never hands
        // back null. The remote getter below follows the same pattern.
        throw null;
    }

    public final RemoteDataSource getRemoteDataSource() {
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        if (remoteDataSource != null) {
            return remoteDataSource;
        }
        e_2.l("remoteDataSource");
        throw null;
    }

    public final String getUsername() {
        SharedPreferences sharedPreferences = getLocalDataSource().sharedPreferences;
        // Returns null when the SHARED_PREF_USERNAME key has never been written.
        return sharedPreferences.getString("SHARED_PREF_USERNAME", null);
    }

    public BaseRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        e_2.f(localDataSource, "localDataSource");
        e_2.f(remoteDataSource, "remoteDataSource");
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Both fields stay null here, so both source getters throw until the fields are assigned.
     */
    public BaseRepository() {
    }

    @Override
    public Object postAMaintenanceRequest(@Body MPJobPost mPJobPost, Continuation<? super BaseResponse> continuation) {
        return DataSource.DefaultImpls.postAMaintenanceRequest(this, mPJobPost, continuation);
    }
}
