/*
 * Holds two shared executors, one with a single thread and one with a fixed pool of ten threads.
 * It also holds the connection setup RequestTask uses and the Response and RequestError types that
 * carry results. openConnection2 prepares an unconnected HttpURLConnection from a
 * ServerApiRequestConfig. RequestError turns a failure into a short message or a multi-line detail
 * text.
 */
package server;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServerApiRequest {
    public static final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    public static final ExecutorService threadPoolExecutor = Executors.newFixedThreadPool(10);

    private ServerApiRequest() {
    }

    /**
     * Result of a request run on the calling thread: the body, or the error.
     */
    public static class Response {
        public final String successResult;
        public final RequestError error;

        public Response(String json, RequestError error) {
            this.successResult = json;
            this.error = error;
        }
    }

    public static HttpURLConnection openConnection2(String url, ServerApiRequestConfig config) throws IOException {
        // The connection is wrapped by Firebase Performance so its timing is recorded; every
        // setter below must run before connect(), as HttpURLConnection rejects them once
        // connected.
        HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        HashMap<String, String> headers = config.headers;
        for (String key : headers.keySet()) {
            conn.setRequestProperty(key, headers.get(key));
        }
        conn.setReadTimeout(config.readTimeout);
        conn.setConnectTimeout(config.connectTimeout);
        conn.setRequestMethod(config.method);
        conn.setDoInput(true);
        // Output must be enabled because RequestTask writes params as the request body.
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        return conn;
    }

    public static class RequestError {
        public final ServerApiException exception;
        public Exception cause;
        public String message;
        /**
         * -1 means no HTTP status was received.
         */
        public int responseCode = -1;
        public boolean retryable;

        public RequestError(ServerApiException exception) {
            this.exception = exception;
        }

        public final RequestError setCustomMessage(String message) {
            this.message = message;
            return this;
        }

        public final String getErrorMessage() {
            // Returns the first one set of: the custom message, the status code as text, the
            // cause's message, else an empty string; e.g. responseCode 503 with no message gives
            // "503".
            if (message != null) {
                return message;
            }
            if (responseCode != -1) {
                return "" + responseCode;
            }
            if (cause != null) {
                return cause.getMessage();
            }
            return "";
        }

        public final String getDetails() {
            // Lists the exception name, then status, cause and custom message where set, each
            // after a blank line.
            StringBuilder sb = new StringBuilder();
            sb.append("\n");
            sb.append(exception.name());
            if (responseCode != -1) {
                sb.append("\n\nResponse code: ").append(responseCode);
            }
            if (cause != null) {
                sb.append("\n\n").append(cause.toString());
            }
            if (message != null) {
                sb.append("\n\n").append(message);
            }
            sb.append("\n");
            return sb.toString();
        }
    }
}
