package server;

import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.lang.reflect.ParameterizedType;
import java.net.URLEncoder;

import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.utils.bundle.ServerApiBundle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.zentevia.core.networking.errors.ServerResponseErrors;
import server.ServerApiEntity;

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
    public static Function2<ServerApiEvent, ServerApiEvent.Call, Unit> errorHandler;

    public static void setErrorHandler(Function2<ServerApiEvent, ServerApiEvent.Call, Unit> handler) {
        errorHandler = handler;
    }

    /**
     * The config given to init; its bundle builds the arguments sent with every call.
     */
    public static ServerApiRequestConfig getBundle() {
        return config;
    }

    /**
     * True unless json is an object whose error_code means success.
     */
    public static boolean isError(JsonElement json) {
        if (!(json instanceof JsonObject) || !((JsonObject) json).has("error_code")) return true;
        return !ServerResponseErrors.isSuccess(((JsonObject) json).get("error_code").getAsInt());
    }

    /**
     * Hands an answer whose error_code is not success to the error handler.
     */
    static void reportError(JsonElement json, PrepareCall call) {
        String message = null;
        int code = 0;
        if (json instanceof JsonObject) {
            JsonObject object = (JsonObject) json;
            if (object.has("error_message") && !object.get("error_message").isJsonNull()) message = object.get("error_message").getAsString();
            if (object.has("error_code")) code = object.get("error_code").getAsInt();
        }
        errorHandler.invoke(new ServerApiEvent.Error(message, code, json), ServerApiEvent.Call.of(call, HttpURLConnection.HTTP_OK));
    }

    /**
     * Runs the request on the calling thread and returns its body or error; nothing is cached here.
     */
    public static ServerApiRequest.Response request(String url, String params, ServerApiRequestConfig config) {
        final ServerApiRequest.Response[] result = new ServerApiRequest.Response[1];
        new RequestTask(url, config, params, new RequestListener() {
            @Override
            public void onSuccess(String body) {
                result[0] = new ServerApiRequest.Response(body, null);
            }

            @Override
            public void onError(ServerApiRequest.RequestError error) {
                result[0] = new ServerApiRequest.Response(null, error);
            }
        }).run();
        // An interrupted thread makes RequestTask return without a callback.
        return result[0] != null ? result[0]
                : new ServerApiRequest.Response(null, new ServerApiRequest.RequestError(ServerApiException.INTERNAL_USER_EXCEPTION));
    }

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

    /**
     * request without extras, in the form ServerApiExt.observe calls it.
     */
    public static PrepareCall request(String url, String params, long cacheTime, ServerApiCallback listener, boolean highPriority) {
        return request(url, params, cacheTime, new Bundle(), listener, highPriority);
    }

    /**
     * requestWithListener in the forms the callers use: the URL comes from the listener's entity.
     */
    public static PrepareCall request(Bundle extras, ServerApiCallback listener) {
        return requestWithListener(extras, listener, false);
    }

    public static PrepareCall request(Bundle extras, ServerApiCallback listener, boolean highPriority) {
        return requestWithListener(extras, listener, highPriority);
    }

    public static PrepareCall requestWithListener(Bundle extras, ServerApiCallback listener, boolean highPriority) {
        // Получаем URL из аннотации @Throttled, установленной над указанной при создании подписки на запрос, моделью данных.
        String url = ((Class<?>) ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getAnnotation(ServerApiEntity.class).url();

        Bundle bundle = ServerApiBundle.createRequestBundle();
        // Caller extras replace any default request entries that have the same key.
        bundle.putAll(extras);

        String params = StringUtils.buildQueryString(bundle);

        ServerApiEntity throttled = ((Class<?>) ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getAnnotation(ServerApiEntity.class);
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
