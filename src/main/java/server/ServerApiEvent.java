package server;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the event ServerApi hands to the handler set by ServerApi.setErrorHandler, written
 * from its reader (App.configureServerApi): an Error carries the answer's message, code and data;
 * any other event carries only its exception.
 */
public abstract class ServerApiEvent {
    public Throwable getException() {
        return null;
    }

    /** An answer whose error_code is not success, or a failed status with no exception. */
    public static final class Error extends ServerApiEvent {
        /** Key of the HTTP status in {@link Call#getParams()}; 0 when none was read. */
        public static final String SERVER_STATUS_CODE = "server_status_code";

        private final String message;
        private final int errorCode;
        private final Object data;

        public Error(String message, int errorCode, Object data) {
            this.message = message;
            this.errorCode = errorCode;
            this.data = data;
        }

        public String getMessage() {
            return message;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public Object getData() {
            return data;
        }
    }

    /** A request that failed with an exception (timeout, I/O). */
    public static final class Failure extends ServerApiEvent {
        private final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public Throwable getException() {
            return exception;
        }
    }

    /** The call an event belongs to: url relative to config.getBaseUrl(), the sent params and the status. */
    public static final class Call {
        private final ServerApiRequestConfig config;
        private final String url;
        private final Map<String, Object> params;
        private final Map<String, String> headers;

        public Call(ServerApiRequestConfig config, String url, Map<String, Object> params, Map<String, String> headers) {
            this.config = config;
            this.url = url;
            this.params = params;
            this.headers = headers;
        }

        static Call of(PrepareCall call, int statusCode) {
            Map<String, Object> params = new LinkedHashMap<>();
            if (call.params != null && !call.params.isEmpty()) {
                Uri query = Uri.parse("?" + call.params);
                for (String name : query.getQueryParameterNames()) params.put(name, query.getQueryParameter(name));
            }
            params.put(Error.SERVER_STATUS_CODE, Math.max(statusCode, 0));
            String base = call.config != null ? call.config.getBaseUrl() : null;
            String url = base != null && call.url != null && call.url.startsWith(base) ? call.url.substring(base.length()) : call.url;
            return new Call(call.config, url, params, call.config != null ? call.config.headers : new LinkedHashMap<>());
        }

        public ServerApiRequestConfig getConfig() {
            return config;
        }

        public String getUrl() {
            return url;
        }

        public Map<String, Object> getParams() {
            return params;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }
    }
}
