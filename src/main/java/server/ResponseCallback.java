/*
 * Receives the outcome of a RequestTask for one PrepareCall, writes it to the cache, and forwards
 * it to the call and, when set, to ServerApi.errorHandler.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

class ResponseCallback implements RequestListener {

    public final PrepareCall call;
    public final String url;
    public final String params;
    public final ServerApiRequestConfig config;

    public ResponseCallback(PrepareCall call, String url, String params, ServerApiRequestConfig config) {
        this.call = call;
        this.url = url;
        this.params = params;
        this.config = config;
    }


    @Override
    public final void onSuccess(String body) {
        // The flag is read under the call's lock, so the check cannot interleave with cancel.
        synchronized (call) {
            if (call.cancelled) return;
        }
        JsonElement response = null;
        long cacheTime = call.cacheTime;
        call.restoreListener = null;
        try {
            response = JsonParser.parseString(body);
            // При заданном обработчике ошибок ответ без успешного error_code кэшируется как ошибка
            boolean error = false;
            if (ServerApi.errorHandler != null) {
                if (ServerApi.isError(response)) {
                    error = true;
                    ServerApi.reportError(response, call);
                }
            }
            // The expiry is now plus the call's cacheTime: with a cacheTime of 60000, the row
            // answers loads for one minute; with 0, it stops matching once the clock moves on.
            CacheDatabase.save(url, params, body, System.currentTimeMillis() + cacheTime, error);
        } catch (JsonParseException e) {
            // An unparseable body is cached as an error row holding the parser message and the
            // body, and the caller still gets a NETWORK response whose json is null.
            String errorBody = e.getMessage() + "\n" + body;
            CacheDatabase.save(url, params, errorBody, System.currentTimeMillis() + cacheTime, true);
        }
        Response responseEntity = new Response();
        responseEntity.json = response;
        responseEntity.body = body;
        responseEntity.type = ResponseType.NETWORK;
        call.onResponse(responseEntity);
    }

    @Override
    public final void onError(ServerApiRequest.RequestError error) {
        boolean cancelled;
        synchronized (call) {
            cancelled = call.cancelled;
            // The restore session is created at most once per call and only for an uncancelled
            // call; onSuccess clears it again.
            if (!cancelled && call.restoreListener == null) {
                call.restoreListener = new PrepareCall.PrepareCallConnectionRestored(call);
            }
        }
        if (cancelled) return;
        String requestError = error.getDetails();

        CacheDatabase.save(url, params, requestError, System.currentTimeMillis(), true);
        if (ServerApi.errorHandler != null) {
            // An error with a cause is reported as a Failure carrying that cause; otherwise, its
            // message and HTTP code become an Error event.
            ServerApiEvent event = error.cause != null ? new ServerApiEvent.Failure(error.cause)
                    : new ServerApiEvent.Error(error.getErrorMessage(), error.responseCode, null);
            ServerApi.errorHandler.invoke(event, ServerApiEvent.Call.of(call, error.responseCode));
        }
        call.onError(error);
    }
}
