/*
 * Tracks the web view being recorded and masks its matched page elements. getWebView hands out a
 * weakly cached view with a short grace period. installTouchScript injects script that installs
 * key and scroll hooks and reports the bounding rectangles of matched elements through the
 * hideViews interface method. purgeStaleEntries expires entries in pointMap by age and page state,
 * and drawHighlight paints a padded box over one element, clipped to a bounding area. All state is
 * static and shared between calls.
 */
package userx;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AppHelpers;
import unnamed.ComposeUtils2;
import unnamed.UserXLog;

public abstract class WebViewUtils {
  /**
   * Both arrays feed one selector query, include selectors first. When both are empty, a default
   * list of form controls plus a mask class is used.
   */
  public static String[] includeSelectors;
  public static String[] excludeSelectors;

  public static CountDownLatch jsLatch;
  public static WeakReference cachedWebView;
  public static final AtomicBoolean pageIdle = new AtomicBoolean(true);
  public static final AtomicLong timeoutStart = new AtomicLong(0);
  /**
   * Serves both as the grace period in getWebView and as the maximum entry age in
   * purgeStaleEntries.
   */
  public static long staleThresholdMs = 110;
  public static float scale = 1; // WebView scale divided by the ratio of view height to content height
  public static int contentHeightCache = 0;
  public static float heightRatio = 0;
  public static final ConcurrentHashMap cacheMap = new ConcurrentHashMap();
  public static final ConcurrentHashMap pointMap = new ConcurrentHashMap();

  public static String lastUrl = null;
  public static final AtomicBoolean running = new AtomicBoolean(false);
  public static final AtomicBoolean active = new AtomicBoolean(true);

  /**
   * A null topActivity clears the cache at once. A view off the top activity or not VISIBLE is
   * still returned until staleThresholdMs passes from the first such call. timeoutStart is cleared
   * on expiry or when the view is on the top activity and VISIBLE again.
   */
  public static WebView getWebView(Activity topActivity) {
    if (cachedWebView == null || cachedWebView.get() == null) return null;

    WebView o = (WebView) cachedWebView.get();
    if (topActivity == null) {
      cachedWebView = null;
      return null;
    }

    // Example with the 110 ms default: a first unmatched call at t=1000 records the time and still
    // returns the view, a call at t=1100 returns it as well, and at t=1110 the cache is cleared
    // and null is returned.
    if (o.getContext() != topActivity || o.getVisibility() != View.VISIBLE) {
      if (timeoutStart.get() == 0) {
        timeoutStart.set(System.currentTimeMillis());
      } else if (System.currentTimeMillis() - timeoutStart.get() >= staleThresholdMs) {
        timeoutStart.set(0);
        cachedWebView = null;
        return null;
      }
    } else {
      timeoutStart.set(0);
    }

    return o;
  }

  /**
   * Posts WebViewProgressCheck to the view's thread and waits up to 50 ms for the latch. wasIdle
   * is true unless the result it stored is 100, including when the wait times out and the result
   * is still 0. Returns the entries that were kept.
   */
  public static ArrayList<ViewKey> purgeStaleEntries(WebView webView, long currentTime) {
    ArrayList<Integer> keysToRemove = new ArrayList<>();
    ArrayList<ViewKey> activeViews = new ArrayList<>();

    boolean wasIdle = false;
    try {
      AtomicInteger result = new AtomicInteger(0);
      CountDownLatch latch = new CountDownLatch(1);

      webView.post(new WebViewProgressCheck(result, webView, latch));

      latch.await(50L, TimeUnit.MILLISECONDS);
      wasIdle = result.get() != 100;
    } catch (Exception e) {
      UserXLog.logDebugException("y1", e);
    }

    Iterator<Integer> iterator = pointMap.keySet().iterator();
    while (iterator.hasNext()) {
      int ptKey = iterator.next();
      ViewKey viewKey = (ViewKey) pointMap.get(ptKey);
      if (viewKey != null) {
        // An entry at least staleThresholdMs old is dropped unless wasIdle and pageIdle are both
        // true. Example: at currentTime 5000, an entry stamped 4850 is 150 ms old and is removed
        // when the stored result was 100.
        if (currentTime - viewKey.timestamp >= staleThresholdMs && (!wasIdle || !pageIdle.get())) {
          keysToRemove.add(ptKey);
        } else {
          activeViews.add(viewKey);
        }
      }
    }

    // Keys are collected during the scan and removed afterwards, so the returned list holds only
    // the kept entries.
    Iterator<Integer> removeIt = keysToRemove.iterator();
    while (removeIt.hasNext()) {
      pointMap.remove(removeIt.next());
    }
    return activeViews;
  }

  /**
   * Pads the element by 15 px on each side. Its vertical position is moved by subtracting the
   * window's y position and adding the vertical scroll, and the horizontal position is used
   * without offset. Example: coords (100, 400), size 50x20, window y 63 and scroll 0 give (85,
   * 322, 165, 372) before clipping.
   */
  public static void drawHighlight(Rect boundingRect, ViewRectKey rectKey, int[] windowPos, int[] scroll, Canvas canvas) {
    Rect rect = new Rect();
    float offsetX = 15;

    float offsetY = 15;
    rect.left = (int) (rectKey.coords[0] - offsetX);
    rect.top = (int) (rectKey.coords[1] + (-windowPos[1]) + scroll[1] - offsetY);
    rect.right = (int) (rectKey.coords[0] + rectKey.width + offsetX);
    rect.bottom = (int) (rectKey.coords[1] + rectKey.height + (-windowPos[1]) + scroll[1] + offsetY);
    // setIntersect stores the overlap in rect and returns false when there is none, in which case
    // nothing is drawn.
    boolean intersects = rect.setIntersect(boundingRect, rect);
    if (intersects) {
      canvas.drawRect(rect, AppHelpers.getBlackPaint());
    }
  }

  public static void installTouchScript(WebView webView) {
    int currentHeight = webView.getContentHeight();
    if (contentHeightCache != currentHeight) {
      contentHeightCache = currentHeight;
      scale = 1.0f;
    }
    // Example: view height 1800, content height 3600 and view scale 2.0 give a ratio of 0.5 and a
    // scale of 4.0. A content height of 0 with a nonzero view height gives an infinite ratio and a
    // scale of 0.
    float ratio = webView.getHeight() * 1.0f / contentHeightCache;
    scale = webView.getScale() / ratio;

    // Window flags make the key-down hook on the focused element and the scroll hook install once
    // per page. The script then reports the rectangle of every matched element, and any script
    // error reports an empty list instead.
    StringBuilder sb = (new StringBuilder())
        .append("(function() { try {   if (!window.userxKeyDownListenerInstalled) {      var originalCallback = document.activeElement.onkeydown;      document.activeElement.onkeydown = function () {UserX.onKeyDown(); if (originalCallback) {originalCallback();} };      ")
        .append("window.userxKeyDownListenerInstalled = true;   }   if (!window.userxScrollCallbackInstalled) {      window.onscroll = function(){UserX.onDocumentScroll(window.scrollX, window.scrollY)};      window.userxScrollCallbackInstalled = true;   }")
        .append("   var elements = document.querySelectorAll('");

    String query = null;
    // Include and exclude selectors are joined into one comma-separated selector list. Example:
    // ["input"] and [".secret"] give "input,.secret".
    if (includeSelectors != null && includeSelectors.length != 0) {
      query = TextUtils.join(",", includeSelectors);
    }
    if (excludeSelectors != null && excludeSelectors.length != 0) {
      if (query == null) {
        query = TextUtils.join(",", excludeSelectors);
      } else {
        query = ComposeUtils2.builderOf(query, ",").append(TextUtils.join(",", excludeSelectors)).toString();
      }
    }
    if (query == null) {
      query = "input,textarea,button,.userx-mask";
    }

    sb.append(query)
        .append("');   var result = [];   for (i = 0; i < elements.length; i++) {      var element = elements[i];      if (element) {         var rect = element.getBoundingClientRect();         ")
        .append("result.push(\"{'rectLeft':\" + rect.left + \",'rectTop':\" + rect.top + \",'rectWidth':\" + rect.width + \",'rectHeight':\" + rect.height + \"}\");      }   }   UserX.hideViews(result);} catch(err){   UserX.hideViews([]);}})()");

    // The null callback discards the script's return value. Results arrive only through the
    // interface calls inside the script.
    webView.evaluateJavascript(sb.toString(), null);
  }
}
