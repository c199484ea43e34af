/*
 * A Provider whose index selects what get returns: 0 builds a Retrofit APIService, 1 returns the
 * application from AppConfig, and any other value opens a private shared-preferences file. The
 * service branch builds a fresh HTTP client and service on each call. That client has a Gson
 * converter, a Stetho network interceptor, three-minute connect, read and write timeouts, a
 * process-wide RequestInterceptor holding account paths, and a per-call RequestInterceptor holding
 * the base context. The other two branches throw NullPointerException rather than returning null.
 */
package app.di;

import app.core.RequestInterceptor;
import app.core.ViewModelProvider;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.data.source.remote.APIService;

import app.inject.Provider;

import app.net.client.ApiClient;
import app.net.client.ClientConfig;

import app.net.util.TimeoutUtils;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory implements Provider {
    public final int index;
    public final AppConfig module;

    public ServiceFactory(AppConfig appConfig, int i) {
        this.index = i;
        this.module = appConfig;
    }

    @Override
    public final Object get() {
        int i = this.index;
        switch (i) {
            case 0:
                AppConfig appConfig = this.module;
                // Retrofit rejects a null or malformed base URL, or one whose path does not end in
                // a slash, so AppConfig.baseUrl must meet those rules.
                Retrofit.Builder addConverterFactory = new Retrofit.Builder().baseUrl(appConfig.baseUrl).addConverterFactory(GsonConverterFactory.create());
                ClientConfig clientConfig = new ClientConfig();
                clientConfig.networkInterceptors.add(new StethoInterceptor());
                TimeUnit unit = TimeUnit.MINUTES;
                V4.e_2.f(unit, "unit");
                clientConfig.connectTimeout = TimeoutUtils.toMillis(3L, unit);
                clientConfig.readTimeout = TimeoutUtils.toMillis(3L, unit);
                clientConfig.writeTimeout = TimeoutUtils.toMillis(3L, unit);
                clientConfig.proxyAuthenticator = new ViewModelProvider();
                // Lazily created shared interceptor holding the request paths
                if (RequestInterceptor.instance == null) {
                    // The second null check under the lock stops a thread that waited here from
                    // replacing an instance another thread has just set. The first check skips
                    // locking once the instance exists.
                    synchronized (RequestInterceptor.class) {
                        if (RequestInterceptor.instance == null) {
                            RequestInterceptor requestInterceptor = new RequestInterceptor(0);
                            // Because the shared instance is created only once, this path list is
                            // fixed on the first call, and every later client reuses it.
                            requestInterceptor.interceptors = new String[]{"/api/account/login", "/api/Account/User/SocialLogin", "/api/account/ResetPassword", "/api/Account/User/SignUp", "/api/Account/VerifyEmailAnonymous", "/api/Account/User/Verify"};
                            if (RequestInterceptor.instance != null) {
                                throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
                            }
                            RequestInterceptor.instance = requestInterceptor;
                        }
                    }
                }
                RequestInterceptor requestInterceptor2 = RequestInterceptor.instance;
                V4.e_2.c(requestInterceptor2);
                clientConfig.interceptors.add(requestInterceptor2);
                Context baseContext = appConfig.application.getBaseContext();
                V4.e_2.e(baseContext, "getBaseContext(...)");
                // Unlike the shared interceptor, this one is created anew for each service and
                // holds the base Context; constructor argument 1 selects that mode.
                RequestInterceptor requestInterceptor3 = new RequestInterceptor(1);
                requestInterceptor3.interceptors = baseContext;
                clientConfig.interceptors.add(requestInterceptor3);
                Object create = addConverterFactory.client(new ApiClient(clientConfig)).build().create(APIService.class);
                V4.e_2.e(create, "create(...)");
                return (APIService) create;
            case 1:
                AppConfig appConfig2 = this.module;
                PeltadexApplication peltadexApplication = appConfig2.application;
                if (peltadexApplication != null) {
                    return peltadexApplication;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            default:
                AppConfig appConfig3 = this.module;
                // Mode 0 is Context.MODE_PRIVATE, and the same name returns the same preferences
                // file on every call.
                SharedPreferences sharedPreferences = appConfig3.application.getSharedPreferences("Peltadex_Shared_Pref", 0);
                if (sharedPreferences != null) {
                    return sharedPreferences;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
