/*
 * Base for one API call: a subclass supplies onResponse and onError, and the constructor starts
 * work at once. With a cache time, it first serves an unexpired non-error cached row
 * synchronously. Otherwise startRequest submits a RequestTask with a ResponseCallback that reports
 * back to this object. cancel and ResponseCallback share the cancelled flag and restoreListener
 * under this object's lock.
 */
package server;

import com.google.gson.JsonParser;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import ru.zentevia.ConnectionRestoredSession;

/**
 * Обработчик запроса к серверу. Отдаёт кэшированный ответ, если он есть,
 * иначе выполняет запрос в фоне.
 */

public abstract class PrepareCall {
    public static final JsonParser parser = new JsonParser();

    public abstract void onError(ServerApiRequest.RequestError error);
    public abstract void onResponse(Response response);

    public String url;
    public String params;

    public boolean cancelled;
    public boolean highPriority;
    public Future task;
    public long cacheTime;
    public ServerApiRequestConfig config;

    public PrepareCallConnectionRestored restoreListener;

    public PrepareCall(ServerApiRequestConfig config, String url, String params) {
        startRequest(config, url, params);
    }

    public PrepareCall(ServerApiRequestConfig config, String url, String params, boolean highPriority) {
        // highPriority must be set before startRequest, which reads it to pick the executor.
        this.highPriority = highPriority;
        startRequest(config, url, params);
    }

    /**
     * @param cacheTime - установка времени хранения ответа в БД кэша.
     */
    public PrepareCall(ServerApiRequestConfig config, String url, String params, long cacheTime, boolean highPriority) {
        this.highPriority = highPriority;
        // With a zero cache time nothing is read and cacheTime stays 0, so the answer is later
        // saved with an expiry equal to the save moment itself.
        if (cacheTime == 0) {
            startRequest(config, url, params);
            return;

        }
        this.cacheTime = cacheTime;
        try {
            EntityDatabaseCache cache = CacheDatabase.load(url, params);
            // A cache hit calls onResponse from inside the constructor, before the caller has the
            // object, and no request is started.
            if (!cache.isEmpty() && cache.error != 1) {
                Response response = new Response();
                response.json = JsonParser.parseString(cache.json);
                response.body = cache.json;
                response.type = ResponseType.CACHE;
                onResponse(response);
                return;
            }
        } catch (Exception ignored) {
            startRequest(config, url, params);
            return;
        }
        startRequest(config, url, params);
    }

    /**
     * Отмена запроса и сброс всех объездных связей
     */
    public final synchronized void cancel() {
        cancelled = true;

        // cancel(true) interrupts the running task, and a callback that arrives later sees
        // cancelled and does nothing.
        if (task != null) task.cancel(true);

        if (restoreListener != null) {
            restoreListener.listener.getRxBus().dispose();
            restoreListener = null;
        }
    }

    public final void startRequest(ServerApiRequestConfig config, String url, String params) {
        this.config = config;
        this.url = url;
        this.params = params;

        ResponseCallback callback = new ResponseCallback(this, url, params, config);

        ExecutorService executor = highPriority ? ServerApiRequest.threadPoolExecutor : ServerApiRequest.singleThreadExecutor;
        // The Thread is used only as a Runnable, and the executor calls its run on a pool thread;
        // keeping the Future lets cancel stop the task.
        task = executor.submit(new Thread(new RequestTask(url, config, params, callback)));
    }

    /**
     * Wraps a ConnectionRestoredSession for the call. ResponseCallback.onError creates it after a
     * failed request.
     */
    public static class PrepareCallConnectionRestored {

        public final ConnectionRestoredSession listener;

        public PrepareCallConnectionRestored(PrepareCall call) {
            listener = new ConnectionRestoredSession(call);
        }
    }
}
