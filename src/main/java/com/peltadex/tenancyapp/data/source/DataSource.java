/*
 * Suspend-style interface that posts an MPJobPost as the request body and delivers a BaseResponse
 * through a Continuation.
 */
package com.peltadex.tenancyapp.data.source;

import kotlin.coroutines.Continuation;

import com.peltadex.tenancyapp.mplus.data.model.MPJobPost;

import response.BaseResponse;

import retrofit2.http.Body;

public interface DataSource {

    public static final class DefaultImpls {
        /**
         * This default throws UnsupportedOperationException for any arguments.
         */
        public static Object postAMaintenanceRequest(DataSource dataSource, @Body MPJobPost mPJobPost, Continuation<? super BaseResponse> continuation) {
            throw new UnsupportedOperationException();
        }
    }

    Object postAMaintenanceRequest(@Body MPJobPost mPJobPost, Continuation<? super BaseResponse> continuation);
}
