package server;

import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.net.URLEncoder;

import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.utils.bundle.ServerApiBundle;

import unnamed.FragmentCreator2;
import unnamed.Throttled;

/**
 * Обработчик API запросов. Перед запросами должен быть инициализирован через
 * {@link #init(ServerApiRequestConfig)} конфигом {@link ServerApiRequestConfig}.
 */
public class ServerApi {
    /**
     * Null until init runs. A call built before that receives a null config.
     */
    public static ServerApiRequestConfig config;

    /**
     * Обработчик ошибок API. Если задан, ответы без успешного error_code кэшируются как ошибки.
     */
    public static FragmentCreator2 errorHandler;

    /**
     * Сохраняет конфиг и создаёт базу данных кэша.
     */
    public static void init(ServerApiRequestConfig config) {
        ServerApi.config = config;
        // Each init creates a new SqlCore, which also replaces the object every cache call locks
        // on.
        ApiDatabaseHelper.database = new SqlCore(config.context);
    }

    /**
     * The listener may already be called before this method returns, because a cache hit answers
     * inside the PrepareCall constructor.
     */
    public static PrepareCall request(String url, String params, long cacheTime, Bundle extras, ServerApiCallback listener, boolean highPriority) {
        return new PrepareCall(config, url, params, cacheTime, highPriority) {
            @Override
            public void onResponse(Response response) {
                response.extras = extras;
                listener.proceedResponseToUI(response);
            }

            @Override
            public void onError(ServerApiRequest.RequestError error) {
                listener.onErrorToGettingResult(extras, error);
            }
        };
    }

    public static PrepareCall requestWithListener(Bundle extras, OnServerApiResponseListener listener, boolean highPriority) {
        // Получаем URL из аннотации @Throttled, установленной над указанной при создании подписки на запрос, моделью данных.
        String url = ((Class<?>) ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getAnnotation(Throttled.class).url();

        Bundle bundle = ServerApiBundle.createRequestBundle();
        // Caller extras replace any default request entries that have the same key.
        bundle.putAll(extras);

        String params = StringUtils.buildQueryString(bundle);

        Throttled throttled = ((Class<?>) ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getAnnotation(Throttled.class);
        // threshold becomes the cache lifetime in milliseconds. A value of 0 disables the cache
        // lookup.
        long cacheTime = throttled != null ? throttled.threshold() : 0;

        // The listener receives exactly the url and params that are requested below.
        listener.onGetRequestUrlCallback(config.tag + url, params);

        return request(config.tag + url, params, cacheTime, bundle, listener, highPriority);
    }

    public static void logError(int code, long aleId, Bundle params) throws UnsupportedEncodingException {
        Bundle bundle = new Bundle();
        bundle.putAll(params);
        bundle.putInt("code", code);
        // The original params are URL-encoded into body, and the whole bundle is encoded again
        // when the query is built. Entries in params with the same keys as those set here are
        // overwritten.
        bundle.putString("body", URLEncoder.encode(StringUtils.buildQueryString(params), "UTF-8"));
        bundle.putString("class", ServerApi.class.getSimpleName());
        bundle.putInt("level", 1);
        bundle.putLong("ale_id", aleId);

        // Both callbacks are empty and the call is not returned, so this log request can be
        // neither observed nor cancelled.
        new PrepareCall(config, "https://www.handmade-shop.example/log/api/error", StringUtils.buildQueryString(bundle)) {
            @Override
            public void onResponse(Response response) {
            }

            @Override
            public void onError(ServerApiRequest.RequestError error) {
            }
        };
    }
}
