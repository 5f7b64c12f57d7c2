package com.valnelio.retailakbase.data.remote;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.ui.base.BaseApplication;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the shop server: JSON through Gson, calls as RxJava2 Single or
 * Completable, and the stored session token sent with every request.
 */
public class ApiConfig {
    private static ApiConfig instance;
    private final Retrofit retrofit;

    private ApiConfig() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = AppPreferences.getInstance().getToken();
                    if (token != null)
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    return chain.proceed(request);
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized ApiConfig getInstance() {
        if (instance == null) instance = new ApiConfig();
        return instance;
    }

    /**
     * The server's address from the live_host resource, or testing_host in a testing build.
     */
    public static String getBaseUrl() {
        return BaseApplication.getStringResource(BaseApplication.getBooleanResource(R.bool.is_testing_server)
                ? R.string.testing_host : R.string.live_host);
    }

    public <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
