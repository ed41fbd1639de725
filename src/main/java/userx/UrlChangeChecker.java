/*
 * Checks a WebView after navigation and decides whether to reinstall the touch script or keep
 * tracking the view. When the URL differs from WebViewUtils.lastUrl, the stored points are
 * cleared. If the script is not running, or the page has fully loaded, cacheMap is cleared and the
 * script is installed; otherwise the view is registered again in RecordingManager.trackedViews.
 * Every other path, errors included, counts down WebViewUtils.jsLatch.
 */
package userx;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

import unnamed.DeviceUtils;

class UrlChangeChecker implements Runnable {

    public final WebView view;

    public UrlChangeChecker(WebView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            if (view != null) {
                if (!DeviceUtils.objectsEqual(view.getUrl(), WebViewUtils.lastUrl)) {
                    WebViewUtils.pointMap.clear();
                }

                WebViewUtils.lastUrl = view.getUrl();

                // the latch is left to the injected script once it is installed
                if (!WebViewUtils.running.get()) {
                    WebViewUtils.cacheMap.clear();

                    WebViewUtils.installTouchScript(view);
                    return;
                } else if (view.getProgress() >= 100) {

                    RecordingManager recordingManager = RecordingManager.instance;
                    recordingManager.removeTrackedView(view);

                    WebViewUtils.cacheMap.clear();

                    WebViewUtils.installTouchScript(view);
                    return;
                } else {

                    RecordingManager recordingManager = RecordingManager.instance;
                    if (RecordingManager.initialized.get()) {
                        // Removing the view first keeps it from being listed twice.
                        recordingManager.removeTrackedView(view);
                        RecordingManager.trackedViews.add(new WeakReference<>(view));
                    }
                }
            }
            WebViewUtils.jsLatch.countDown();
        } catch (Throwable t) {
            WebViewUtils.jsLatch.countDown();
        }
    }
}
