package com.peltadex.tenancyapp.data.source.local;

import response.BaseResponse;

import dao.ServiceTypeDao;

import app.core.AuthSession;

import L4.d_2;

import android.content.SharedPreferences;

import com.peltadex.tenancyapp.data.PeltadexDataBase;
import com.peltadex.tenancyapp.data.source.DataSource;
import com.peltadex.tenancyapp.mplus.data.model.MPJobPost;

import retrofit2.http.Body;

/**
 * Local side of DataSource. Its only override hands the call straight to DataSource.DefaultImpls,
 * so what postAMaintenanceRequest does is decided by the interface, not by this class.
 */
public final class LocalDataSource implements DataSource {

    public final SharedPreferences sharedPreferences;
    public final AuthSession authManager;
    public final ServiceTypeDao serviceTypeDao;

    public LocalDataSource(SharedPreferences sharedPreferences, AuthSession authManager, PeltadexDataBase peltadexDataBase, ServiceTypeDao serviceTypeDao) {
        this.sharedPreferences = sharedPreferences;
        this.authManager = authManager;
        this.serviceTypeDao = serviceTypeDao;
    }

    @Override
    public Object postAMaintenanceRequest(@Body MPJobPost post, d_2<? super BaseResponse> $completion) {
        return DataSource.DefaultImpls.postAMaintenanceRequest(this, post, $completion);
    }
}
