/*
 * Builds Retrofit implementations of API interfaces against one fixed base URL. All of them share
 * a single OkHttpClient that valueHolder creates lazily, use Gson for bodies and use RxJava 2
 * adapters for call return types.
 */
package ru.zentevia.data.casService;

import com.google.gson.Gson;

import kotlin.LazyKt;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ConstantValueSupplier;
import kotlin.Lazy;

public final class CasService {
    public static final CasService INSTANCE = new CasService();
    /**
     * Evaluated on the first getValue call and reused afterwards; buildCasService casts the result
     * to OkHttpClient.
     */
    public static final Lazy valueHolder = LazyKt.lazy(new ConstantValueSupplier(14)::invoke);

    private CasService() { }

    /** Builds a Retrofit implementation of the given CAS API on the shared client. */
    public static <T> T buildCasService(Class<T> service) {
        return new Retrofit.Builder().baseUrl("https://cas.shop.example")
                .client((OkHttpClient) valueHolder.getValue())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(service);
    }
}
