/*
 * Fetches Open Graph data for a URL on AsyncTask's thread pool and passes the parsed OpenGraph, or
 * null on any failure, to a listener in onPostExecute. request builds the task and starts it at
 * once, or for a positive delay posts a runnable that starts it later on a shared static Handler.
 * The connection sends a fixed User-agent and follows a single 301, 302 or 303 redirect before the
 * OpenGraph library reads it. cancel removes any pending start and cancels the task.
 */
package ru.zentevia.server;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.opengraph.OpenGraph;

public class OpenGraphRequest {
    /**
     * Created when the class is first loaded, so it uses that thread's Looper; every request's
     * delayed start is posted here.
     */
    private static Handler sHandler = new Handler();
    private AsyncTask<Void, Void, OpenGraph> mAsyncTask;
    /**
     * Set only for a positive delay and null otherwise, which is why cancel checks it.
     */
    private Runnable mRunnable;

    private OpenGraphRequest() {
        // prevent instantiation
    }

    public static OpenGraphRequest request(String url, OnReceivedListener listener, long delayed) {
        if (listener == null) {
            throw new RuntimeException("OnReceivedListener must be not null!");
        }

        OpenGraphRequest request = new OpenGraphRequest();
        final AsyncTask<Void, Void, OpenGraph> task = request.mAsyncTask = new OpenGraphAsyncTask(url, listener);
        // A delay of zero or less starts the task at once; the two-argument overload passes 0.
        if (delayed > 0) {
            request.mRunnable = () -> request.mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            sHandler.postDelayed(request.mRunnable, delayed);
        } else {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        return request;
    }

    public static OpenGraphRequest request(String url, OnReceivedListener listener) {
        return request(url, listener, 0);
    }

    private static URLConnection openConnection(String spec) throws IOException {
        URLConnection connection = new URL(spec).openConnection();
        connection.setRequestProperty("User-agent", "Zentevia");
        return redirectIfNeeded(connection);
    }

    /**
     * Follows one hop only: the new connection is returned without checking it for a further
     * redirect. Any Set-Cookie value from the first response is sent again as Cookie.
     */
    private static URLConnection redirectIfNeeded(URLConnection connection) throws IOException {
        if (isRedirect(connection)) {
            String location = connection.getHeaderField("Location");
            String cookies = connection.getHeaderField("Set-Cookie");
            if (!TextUtils.isEmpty(location)) {
                ((HttpURLConnection) connection).disconnect();
                connection = new URL(location).openConnection();
                connection.setRequestProperty("User-agent", "Zentevia");
                if (!TextUtils.isEmpty(cookies)) {
                    connection.setRequestProperty("Cookie", cookies);
                }
            }
        }
        return connection;
    }

    private static boolean isRedirect(URLConnection connection) throws IOException {
        if (!(connection instanceof HttpURLConnection)) return false;

        // getResponseCode sends the request and can throw IOException, which reaches
        // doInBackground and yields a null result.
        int statusCode = ((HttpURLConnection) connection)
                .getResponseCode();

        // True only for 302, 301 and 303; for example, 200 or 307 returns false and the original
        // connection is used unchanged.
        return statusCode != HttpURLConnection.HTTP_OK && (
                statusCode == HttpURLConnection.HTTP_MOVED_TEMP
                        || statusCode == HttpURLConnection.HTTP_MOVED_PERM
                        || statusCode == HttpURLConnection.HTTP_SEE_OTHER);
    }

    public void cancel() {
        if (mRunnable != null)
            sHandler.removeCallbacks(mRunnable);
        // A cancelled AsyncTask runs onCancelled instead of onPostExecute, so after cancel the
        // listener is not called. The true argument allows the worker thread to be interrupted.
        mAsyncTask.cancel(true);
    }

    private static class OpenGraphAsyncTask extends AsyncTask<Void, Void, OpenGraph> {

        private OpenGraphRequest.OnReceivedListener mReceivedListener;
        private String mUrl;

        public OpenGraphAsyncTask(String url, OpenGraphRequest.OnReceivedListener receivedListener) {
            mUrl = url;
            mReceivedListener = receivedListener;
        }

        @Override
        protected OpenGraph doInBackground(Void... voids) {
            try {
                URLConnection connection = openConnection(mUrl);
                return new OpenGraph().request(connection);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(OpenGraph o) {
            // Runs on the UI thread, and o may be null.
            mReceivedListener.onReceived(o);
        }
    }

    public interface OnReceivedListener {
        void onReceived(OpenGraph openGraph);
    }
}
