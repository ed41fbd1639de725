/*
 * Receives callbacks from JavaScript in a WebView and feeds them to the screen recorder. hideViews
 * parses rect JSON from the page, and registerHiddenRect scales each rect to device pixels and
 * stores it as a ViewRectKey in WebViewUtils.cacheMap. hideViews then releases
 * WebViewUtils.jsLatch for whichever thread waits on it. The scroll and key callbacks delay the
 * next capture or forward a keyboard event.
 */
package userx;

import android.os.SystemClock;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import unnamed.AppUtils3;
import unnamed.UserXLog;

public class JsBridge {
    /**
     * Converts page units to pixels by display density. With density 2.0, a rect at (10, 5) sized
     * 100 by 40 becomes (20, 10) sized 200 by 80, and the casts truncate any fractions.
     */
    public static void registerHiddenRect(int rectLeft, int rectTop, int rectWidth, int rectHeight) {
        // A density of 0 means it has not been read yet, so it is fetched from the current
        // activity and cached for later calls.
        if (ScreenUtils.density == 0) {
            ScreenUtils.density = AppUtils3.getCurrentActivity().getResources().getDisplayMetrics().density;
        }

        rectLeft = (int) (ScreenUtils.density * rectLeft);
        rectTop = (int) (ScreenUtils.density * rectTop);
        rectWidth = (int) (ScreenUtils.density * rectWidth);
        rectHeight = (int) (ScreenUtils.density * rectHeight);

        if (WebViewUtils.heightRatio == 0) {
            WebViewUtils.heightRatio = WebViewUtils.baseHeightRatio;
        }

        // the rect is scaled by a fixed factor of 1
        rectLeft = (int) ((float) rectLeft * 1.0f);
        rectTop = (int) ((float) rectTop * 1.0f);
        rectWidth = (int) ((float) rectWidth * 1.0f);
        rectHeight = (int) ((float) rectHeight * 1.0f);

        // Scale is fixed at 0 and the map key is the rect's hash, so registering the same rect
        // twice keeps one entry.
        ViewRectKey rectKey = new ViewRectKey(new int[] { rectLeft, rectTop }, 0.0f, rectWidth, rectHeight);
        int rectHash = rectKey.hashCode();
        WebViewUtils.cacheMap.put(rectHash, rectKey);
    }

    /**
     * Callable from page JavaScript. Each string is a JSON object whose missing rect fields read
     * as 0, so a rect without a positive width and height is skipped.
     */
    @JavascriptInterface
    public void hideViews(String[] viewData) {
        try {
            if (viewData != null && viewData.length != 0) {
                for (String data : viewData) {
                    JSONObject jsonObject = new JSONObject(data);

                    int rectLeft = (int) jsonObject.optDouble("rectLeft", 0);
                    int rectTop = (int) jsonObject.optDouble("rectTop", 0);
                    int rectWidth = (int) jsonObject.optDouble("rectWidth", 0);
                    int rectHeight = (int) jsonObject.optDouble("rectHeight", 0);


                    if (rectWidth > 0 && rectHeight > 0) {
                        registerHiddenRect(rectLeft, rectTop, rectWidth, rectHeight);
                    }
                }
            }
            // The latch is counted down both on success and in the catch, so a thread awaiting the
            // hidden rects is released even when parsing fails.
            WebViewUtils.jsLatch.countDown();
        } catch (Throwable t) {
            WebViewUtils.jsLatch.countDown();
            t.printStackTrace();
        }
    }

    /**
     * Unless WebViewUtils.active is set, each scroll pushes the next capture to 350 ms from now.
     * The time is measured on the elapsedRealtime clock, which does not jump when the wall clock
     * changes.
     */
    @JavascriptInterface
    public void onDocumentScroll(float screenX, float screenY) {
        if (!WebViewUtils.active.get()) {
            StrategyHolder screenRecorder = RecordingManager.instance.screenRecorder;
            long max4 = SystemClock.elapsedRealtime() + 350;
            screenRecorder.getStrategy().delayCaptureUntil(max4);
        }
    }

    @JavascriptInterface
    public void onKeyDown() {
        UserXLog.logDebugInfo("y1", "onKeyDown in WebView detected!");
        KeyboardTextWatcher.sendKeyboardEvent();
    }
}
