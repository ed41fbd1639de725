/*
 * Fetches OpenGraph metadata for a URL on a background thread and hands the result to a listener
 * on the main thread through AsyncTask. request builds an OpenGraphRequest that holds an
 * OpenGraphAsyncTask and either starts it at once or posts a delayed start through the shared
 * static handler; the returned object is the handle for cancel. Inside the task, openUrlConnection
 * opens an instrumented connection with a fixed User-agent, redirectIfNeeded follows at most one
 * 301, 302 or 303 hop, and OpenGraph parses the response; any exception gives the listener null.
 */
package ru.zentevia.core.networking;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.opengraph.OpenGraph;

import unnamed.GenericHelper;

/**
 * Класс запроса к facebook opengraph.
 */
public class OpenGraphRequest {

    public interface OnReceivedListener {
        void onReceived(OpenGraph openGraph);
    }

    private Runnable mRunnable;
    private AsyncTask<Void, Void, OpenGraph> mAsyncTask;
    /**
     * Shared by all requests; the no-arg Handler constructor in the static block binds it to the
     * Looper of whichever thread first loads this class, so that thread must have one.
     */
    private static Handler sHandler;

    static {
        sHandler = new Handler();
    }

    private OpenGraphRequest() {
    }

    /**
     * Выполнение задачи.
     */
    public static void executeTask(OpenGraphRequest request) {
        // An AsyncTask can run only once, so calling this on a request that has already started
        // throws IllegalStateException.
        request.mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Проверка редиректа
     */
    private static boolean isRedirect(URLConnection conn) throws IOException {
        if (!(conn instanceof HttpURLConnection)) {
            return false;
        }
        HttpURLConnection httpConn = (HttpURLConnection) conn;
        // getResponseCode connects and sends the request, so this redirect check is what performs
        // the first fetch.
        int response = httpConn.getResponseCode();

        return response != HttpURLConnection.HTTP_OK &&
                (response == HttpURLConnection.HTTP_MOVED_TEMP
                || response == HttpURLConnection.HTTP_MOVED_PERM
                || response == HttpURLConnection.HTTP_SEE_OTHER);
    }

    /**
     * Проверка на редирект и получение нового подключения.
     */
    private static URLConnection redirectIfNeeded(URLConnection conn) throws IOException {
        if (isRedirect(conn)) {
            String redirectUrl = conn.getHeaderField("Location");
            // Cookies set by the redirecting response are copied into the new connection's Cookie
            // header.
            String cookies = conn.getHeaderField("Set-Cookie");
            // With an empty Location the original connection is returned as is, still carrying the
            // 3xx response.
            if (!TextUtils.isEmpty(redirectUrl)) {
                ((HttpURLConnection) conn).disconnect();
                // The new connection gets no redirect check of its own, so a second redirect is
                // not followed.
                conn = (URLConnection) FirebasePerfUrlConnection.instrument((new URL(redirectUrl)).openConnection());
                conn.setRequestProperty("User-agent", "Zentevia");
                if (!TextUtils.isEmpty(cookies)) {
                    conn.setRequestProperty("Cookie", cookies);
                }
            }
        }

        return conn;
    }

    /**
     * Получение нового подключения.
     * Здесь устанавливаем стандартный заголовок.
     */
    private static URLConnection openConnection(String url) throws IOException {
        URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument((new URL(url).openConnection()));
        conn.setRequestProperty("User-agent", "Zentevia");

        // The header has to be set before this call because the redirect check connects, and
        // request properties cannot be changed after connecting.
        return redirectIfNeeded(conn);
    }

    /**
     * Открытие подключения с учётом возможного редиректа.
     */
    private static URLConnection openUrlConnection(String url) throws IOException {
        return openConnection(url);
    }

    /**
     * @param url     - site url.
     * @return - возвращает экземпляр запроса для прекращения загрузки.
     */
    public static OpenGraphRequest request(String url, OnReceivedListener listener) {
        return request(url, listener, 0L);
    }

    /**
     * @param url     - site url.
     * @param delay   - задержка выполнения загрузки.
     * @return - возвращает экземпляр запроса для прекращения загрузки.
     */
    public static OpenGraphRequest request(String url, OnReceivedListener listener, long delay) {
        if (listener != null) {
            OpenGraphRequest request = new OpenGraphRequest();
            request.mAsyncTask = new OpenGraphAsyncTask(url, listener);

            // A delay of zero or less starts the task at once; a positive delay, say 300, posts a
            // Runnable kept in mRunnable so that cancel can remove it before it fires about 300 ms
            // later.
            if (delay > 0L) {
                request.mRunnable = () -> executeTask(request);
                sHandler.postDelayed(request.mRunnable, delay);
            } else {
                request.mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            return request;
        } else {
            // With a null listener no request is created, and null is returned if thr_runtime
            // returns.
            GenericHelper.thr_runtime("OnReceivedListener must be not null!");
            return null;
        }
    }

    /**
     * Останавливает загрузку.
     */
    public void cancel() {
        if (mRunnable != null) {
            sHandler.removeCallbacks(mRunnable);
        }

        // cancel(true) may interrupt the worker, and AsyncTask then skips onPostExecute, so the
        // listener is not called; cancelling before a delayed start means the task never runs.
        mAsyncTask.cancel(true);
    }

    /**
     * Запрос данных OpenGraph по ссылке.
     */
    public static class OpenGraphAsyncTask extends AsyncTask<Void, Void, OpenGraph> {
        private String mUrl;
        private OnReceivedListener mReceivedListener;

        public OpenGraphAsyncTask(String url, OnReceivedListener receivedListener) {
            mUrl = url;
            mReceivedListener = receivedListener;
        }

        @Override
        protected OpenGraph doInBackground(Void... params) {
            OpenGraph openGraph = null;

            try {
                URLConnection conn = OpenGraphRequest.openUrlConnection(mUrl);
                openGraph = new OpenGraph();
                openGraph.request(conn, true);
            } catch (Exception ex) {
                ex.printStackTrace();
                openGraph = null;
            }

            return openGraph;
        }

        @Override
        protected void onPostExecute(OpenGraph openGraph) {
            // Runs on the main thread; the listener must accept null, which means fetching or
            // parsing failed.
            mReceivedListener.onReceived(openGraph);
        }
    }
}
