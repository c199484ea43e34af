package app.core;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The API client's interceptors. Kind 0 is the shared one and holds (in interceptors) the paths
 * that are called without a session: it passes requests on unchanged. Kind 1 holds the Context
 * and signs every other request with the stored session's access token.
 */
public final class RequestInterceptor implements Interceptor {
    public static volatile RequestInterceptor instance;

    public final int kind;
    public Object interceptors;

    public RequestInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (kind == 0 || isAnonymous(request)) {
            return chain.proceed(request);
        }
        String token = new AuthSession((Context) interceptors).getAccessToken();
        if (token == null || token.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }

    private static boolean isAnonymous(Request request) {
        RequestInterceptor shared = instance;
        return shared != null && shared.interceptors instanceof String[]
                && Arrays.asList((String[]) shared.interceptors).contains(request.url().encodedPath());
    }
}
