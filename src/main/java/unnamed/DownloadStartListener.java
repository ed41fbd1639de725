/*
 * Turns a WebView download request into a DownloadManager job, then shows a toast. The request
 * carries the page's cookies and user agent, so the server sees the same session as the WebView.
 * The file is saved under the public Downloads directory, with a name guessed from the URL,
 * content disposition and MIME type.
 */
package unnamed;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import ru.zentevia.presentation.view.AdvancedWebView;

public final class DownloadStartListener implements DownloadListener {
    public final AdvancedWebView webView;

    public DownloadStartListener(final AdvancedWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
        String tag = AdvancedWebView.TAG;
        final DownloadManager.Request request;
        // The DownloadManager.Request constructor throws IllegalArgumentException for URIs that
        // are not http or https; such downloads are dropped without any message.
        try {
            request = new DownloadManager.Request(Uri.parse(url));
        } catch (IllegalArgumentException e) {
            return;
        }
        request.setMimeType(mimeType);
        // Sends the cookies the WebView holds for this URL, so downloads that need a logged-in
        // session can succeed.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.setDescription("Downloading File...");
        request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
        request.allowScanningByMediaScanner();
        // Visibility 1 is DownloadManager's setting that keeps the notification visible and still
        // shows it after completion.
        request.setNotificationVisibility(1);
        // Uses the same guessed name as the title, so the notification and the saved file match.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
        ((DownloadManager) this.webView.activityRef.get().getSystemService("download")).enqueue(request);
        // Uses the application context for the toast rather than the activity itself.
        Toast.makeText(this.webView.activityRef.get().getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
    }
}
