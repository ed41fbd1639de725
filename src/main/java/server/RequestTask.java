/*
 * Performs one blocking HTTP request on whatever thread runs it and reports the outcome to its
 * RequestListener on that same thread. The connection comes from ServerApiRequest.openConnection2,
 * and params is written as the request body in config.encoding. A 200 reply body is read fully and
 * passed to onSuccess. A non-200 status, a timeout or any other IOException becomes a RequestError
 * passed to onError. The connection is disconnected in every path where it was opened.
 */
package server;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutorService;

/**
 * Runs the whole request on the calling thread and reports to the listener.
 */
final class RequestTask implements Runnable {
    public final ServerApiRequestConfig config;
    public final RequestListener call;
    public final String params;
    public final String url;

    public RequestTask(String url, ServerApiRequestConfig config, String params, RequestListener call) {
        this.url = url;
        this.config = config;
        this.params = params;
        this.call = call;
    }

    @Override
    public final void run() {
        ServerApiRequestConfig config = this.config;
        RequestListener call = this.call;

        // A thread interrupted before the task starts gets no request and no listener call.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }

        // -1 is the same no-code value RequestError uses, so errors raised before a response
        // arrives report no status.
        int statusCode = -1;
        HttpURLConnection conn = null;
        String json;

        try {
            conn = ServerApiRequest.openConnection2(url, config);

            conn.connect();

            OutputStream out = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, config.encoding));
            writer.write(params);
            writer.flush();
            // Closing the writer also closes the output stream, which completes the body before
            // the response code is asked for.
            writer.close();

            statusCode = conn.getResponseCode();

            if (statusCode == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                ByteArrayOutputStream os = new ByteArrayOutputStream();

                byte[] buffer = new byte[1024];
                int s;
                while ((s = is.read(buffer)) != -1) {
                    os.write(buffer, 0, s);
                }

                // The reply is decoded as UTF-8 whatever config.encoding says.
                json = os.toString("UTF-8");
                call.onSuccess(json);
            } else {
                ServerApiRequest.RequestError error = new ServerApiRequest.RequestError(ServerApiException.INTERNAL_SERVER_EXCEPTION);
                error.responseCode = statusCode;
                call.onError(error);
            }
        } catch (SocketTimeoutException e) {
            // A connect or read timeout lands here; this clause must come before the IOException
            // one because SocketTimeoutException is a subclass of it.
            ServerApiRequest.RequestError error = new ServerApiRequest.RequestError(ServerApiException.SERVER_NOT_RESPONDING_EXCEPTION);
            error.cause = e;
            error.responseCode = statusCode;
            call.onError(error);
        } catch (IOException e) {
            ServerApiRequest.RequestError error = new ServerApiRequest.RequestError(ServerApiException.INTERNAL_USER_EXCEPTION);
            error.cause = e;
            error.responseCode = statusCode;
            call.onError(error);
        } finally {
            ExecutorService executor = ServerApiRequest.singleThreadExecutor;
            // conn is still null when openConnection2 itself threw.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
