/*
 * Renders an activity's window roots into one reused, downscaled ARGB bitmap. Sensitive areas are
 * painted black, and the frame can carry a keyboard placeholder and a timestamp bar. captureBitmap
 * gives WebView hidden-element lookup a short wait on the main thread, then calls
 * drawRootsToBitmap. That method sizes the cached bitmap and may fill it from a Flutter surface.
 * Otherwise it detects the keyboard, draws each root by PixelCopy or View.draw, and calls
 * drawOverlays per root. drawOverlays masks WebView, tracked and Compose views, and adds map and
 * registered SurfaceView content through drawOccludedView. All state is static and shared between
 * calls: both cached bitmaps are overwritten by the next capture, and drawnOverlayRects carries
 * masks from one root or frame to the next.
 */
package userx;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import pro.userx.server.model.response.VideoQuality;

import unnamed.AppHelpers;
import unnamed.AppUtils3;
import unnamed.CommonUtils2;
import unnamed.ComposeHiddenViews;
import unnamed.LayoutCoordinates;
import unnamed.ReflectionUtils2;
import unnamed.UserXLog;

public abstract class ScreenshotUtils {

    /**
     * Zero means not yet computed. It is set once, on the first keyboard check, to
     * round(densityDpi / 160 * 100); e.g. 420 dpi gives 262.5, which rounds to 263. It is then
     * used as the minimum height gap in pixels that counts as a shown keyboard.
     */
    public static final AtomicInteger densityScale = new AtomicInteger(0);
    /**
     * The same object is returned by every captureBitmap call, so a caller holding an earlier
     * result sees it redrawn by the next capture.
     */
    public static Bitmap cachedMainBitmap = null;
    /**
     * Scratch target for whole-window PixelCopy. It is erased to transparent after each root so
     * that the next root starts empty.
     */
    public static Bitmap cachedPixelCopyBitmap = null;
    /**
     * A single shared watcher. drawRootsToBitmap removes it before adding it, so the same EditText
     * never gets it twice.
     */
    public static final KeyboardTextWatcher textWatcher = new KeyboardTextWatcher();
    /**
     * True from the frame the keyboard is first seen until a frame without it. The EditText scan
     * runs only on the false-to-true step.
     */
    public static final AtomicBoolean textWatcherAttached = new AtomicBoolean(false);
    /**
     * Keyboard visibility as detected by the most recent drawRootsToBitmap call.
     */
    public static final AtomicBoolean keyboardShown = new AtomicBoolean(false);

    /**
     * SurfaceViews whose content drawOverlays copies in with PixelCopy. Entries that are detached,
     * not VISIBLE or owned by another activity are removed during that pass.
     */
    public static final List userSurfaceViews = DesugarCollections.synchronizedList(new ArrayList());
    /**
     * Mask rectangles kept from the previous drawOverlays call and painted again before being
     * replaced. They are only refilled when keepPreviousHiddenRects is set.
     */
    public static final List drawnOverlayRects = DesugarCollections.synchronizedList(new ArrayList());

    /**
     * Makes a screenshot of the root views with hidden elements masked.
     *
     * @param rootViews          root views to draw; if null or empty, the activity's root views are used
     * @param activity           optional, if null the current activity is used
     * @param drawKeyboard       draw a placeholder over the virtual keyboard
     * @param drawTimestampWatermark draw a timestamp bar
     * @param videoQuality       resolution divider
     * @param checkSecureFlag    mask windows with FLAG_SECURE
     * @return bitmap object
     */
    public static Bitmap captureBitmap(List rootViews,  Activity activity, boolean drawKeyboard, boolean drawTimestampWatermark, VideoQuality videoQuality, boolean checkSecureFlag) {
        // The activity fallback happens before any work, so a missing current activity returns
        // null without touching the cached bitmap.
        if (activity == null) {
            activity = AppUtils3.getCurrentActivity();
            if (activity == null) {
                return null;
            }
        }
        // The checker is posted to the main looper and the latch is awaited for at most 300 ms. If
        // this runs on the main thread, the posted checker cannot run until the method returns, so
        // the wait always ends by timeout. A timeout or any error is only logged, and drawing
        // still proceeds.
        WebView webView = WebViewUtils.getWebView(activity);
        if (webView != null) {
            try {
                WebViewUtils.jsLatch = new CountDownLatch(1);
                Handler mainHandler = new Handler(RecordingManager.getApplication().getMainLooper());
                mainHandler.post(new UrlChangeChecker(webView));
                boolean awaitResult = WebViewUtils.jsLatch.await(300, TimeUnit.MILLISECONDS);
                if (!awaitResult) {
                    UserXLog.logError("USERX:WEBVIEW: Unable to get WebView hidden elements. Possible leak of personal data.");
                }
            } catch (Throwable err) {
                err.printStackTrace();
            }
        }
        // The one-element array lets drawRootsToBitmap hand back the bitmap even if it throws
        // after assigning it. The result stays null when that method returns before the
        // assignment, which happens with no activity or a zero-sized target.
        Bitmap[] wrapper = new Bitmap[]{ null };
        try {
            drawRootsToBitmap(rootViews, activity, wrapper, videoQuality, drawKeyboard, drawTimestampWatermark, checkSecureFlag);
        } catch (Throwable e) {
            UserXLog.logDebugException("ScreenshotUtils", e);
        }
        return wrapper[0];
    }

    /**
     * Draws a separately captured view bitmap onto the frame. Parts covered by other views are
     * first cleared, so that the content already on the canvas shows there instead. It walks from
     * the view up through every ancestor that is a ViewGroup. At each level, every sibling's
     * visible rect is intersected with the view's, whatever the sibling's drawing order, and the
     * overlap is cleared in bitmapDrawed itself, which the method modifies.
     */
    public static void drawOccludedView(View view, Bitmap bitmapDrawed, Canvas canvas) {
        Rect rectGlobal = new Rect();
        Point p = new Point();
        // p receives the view's global offset. Sibling rects are shifted by -p into the bitmap's
        // own coordinates. Example: view at (100,200)-(400,500) gives p = (100,200) and local
        // (0,0)-(300,300). A sibling at (350,450)-(600,700) becomes (250,250)-(500,500), so
        // (250,250)-(300,300) is cleared.
        view.getGlobalVisibleRect(rectGlobal, p);
        Canvas bCanvas = new Canvas(bitmapDrawed);
        boolean intersects = false;
        while (true) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof ViewGroup)) {
                break;
            }
            ViewGroup viewGroup = (ViewGroup) parent;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child != view) {
                    Rect rectClipBounds = new Rect();
                    child.getGlobalVisibleRect(rectClipBounds);
                    rectClipBounds.left -= p.x;
                    rectClipBounds.right -= p.x;
                    rectClipBounds.top -= p.y;
                    rectClipBounds.bottom -= p.y;
                    // Rebuilt from rectGlobal for each child, because intersect() overwrites the
                    // rect it is called on.
                    Rect rectIntersection = new Rect(rectGlobal);
                    rectIntersection.offset(-p.x, -p.y);
                    intersects = rectIntersection.intersect(rectClipBounds);
                    if (intersects) {
                        // The shared paint uses CLEAR, which makes the covered pixels fully
                        // transparent. The drawBitmap below, with no paint, then leaves the canvas
                        // unchanged there.
                        if (AppHelpers.cursorPaint == null) {
                            AppHelpers.cursorPaint = new Paint();
                            AppHelpers.cursorPaint.setStyle(Paint.Style.FILL);
                            AppHelpers.cursorPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        }
                        bCanvas.drawRect(rectIntersection, AppHelpers.cursorPaint);
                    }
                }
            }
            // Moving up one level means siblings of each ancestor can clear the view as well, not
            // only its direct siblings.
            view = viewGroup;
        }
        // The bitmap is placed at the global visible top-left, inside whatever translation and
        // scale the caller has already set on the canvas.
        canvas.drawBitmap(bitmapDrawed, rectGlobal.left, rectGlobal.top, null);
    }

    // Draws the root views into the cached bitmap, with hidden elements, keyboard and timestamp overlays
    public static void drawRootsToBitmap(List rootViews, Activity activity, Bitmap[] wrapper, VideoQuality videoQuality, boolean drawKeyboard, boolean drawTimestampWatermark, boolean checkSecureFlag) {
        if (activity == null) {
            return;
        }
        // An explicit empty list is treated like null, so an empty list still captures the
        // activity's own roots.
        if (rootViews == null || rootViews.isEmpty()) {
            rootViews = ViewsUtils.getRootViews(activity);
        }
        // The frame size is the largest right and bottom edge over all root bounds, so it covers
        // every window including offset dialogs.
        int maxRight = Integer.MIN_VALUE;
        int maxBottom = Integer.MIN_VALUE;
        for (TouchTarget overlay : (List<TouchTarget>) rootViews) {
            Rect bounds = overlay.bounds;
            if (bounds.right > maxRight) {
                maxRight = bounds.right;
            }
            if (bounds.bottom > maxBottom) {
                maxBottom = bounds.bottom;
            }
        }
        // Example: maxRight 1080 and a quality value of 3 give 1080/250 = 4.32, so the scale is 3,
        // the width 360 and a 2340 bottom becomes 780. With a quality of 5 the scale is 4.32 and
        // the width 250. For a positive maxRight the width is therefore never below 250.
        float scale = Math.min((maxRight * 1.0f) / 250.0f, videoQuality.getValue());
        int finalWidth = (int) (maxRight / scale);
        int finalHeight = (int) (maxBottom / scale);
        // Returning here leaves wrapper[0] unset, so captureBitmap returns null for a degenerate
        // size.
        if (finalWidth == 0 || finalHeight == 0) {
            return;
        }
        // Reusing the bitmap avoids an allocation per frame. Bitmap.reconfigure throws when the
        // new size needs more memory than the original allocation, and the catch then replaces it
        // with a fresh bitmap.
        if (cachedMainBitmap == null) {
            cachedMainBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        } else {
            if (cachedMainBitmap.getWidth() != finalWidth || cachedMainBitmap.getHeight() != finalHeight) {
                try {
                    cachedMainBitmap.reconfigure(finalWidth, finalHeight, cachedMainBitmap.getConfig());
                } catch (Exception e) {
                    cachedMainBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
                    UserXLog.logDebugErrorWithThrowable("ScreenshotUtils", "bitmapCachedMain.reconfigure error! Create new bitmap.", e);
                }
            }
        }
        // Published before any drawing, so later failures still return the partially drawn bitmap.
        wrapper[0] = cachedMainBitmap;
        //flutter code start
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Class flutterSurfaceViewClass = ReflectionUtils2.classForName("io.flutter.embedding.android.FlutterSurfaceView");
                if (flutterSurfaceViewClass != null) {
                    ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                    View childContent = viewGroup.getChildAt(0);
                    View flutterSurfaceView = ViewsUtils.findViewByClass(childContent, flutterSurfaceViewClass);
                    if (flutterSurfaceView != null) {
                        int bitmapGenerationID = cachedMainBitmap.getGenerationId();
                        CountDownLatch latch = new CountDownLatch(1);
                        PixelCopy.request(((SurfaceView) flutterSurfaceView), cachedMainBitmap, new LatchCopyListener(latch), new Handler(Looper.getMainLooper()));
                        //no more need to do draw with canvas
                        if (cachedMainBitmap.getGenerationId() > bitmapGenerationID) {
                            return;
                        }
                        latch.await(50, TimeUnit.MILLISECONDS);
                        if (cachedMainBitmap.getGenerationId() != bitmapGenerationID) {
                            return;
                        }
                    }
                }
            } catch (Exception ignore) {

            }
        }
        //flutter code end
        CoordinateSample keyboardInfo;
        Bitmap bitmapMain = wrapper[0];
        // Keyboard height is the root view height minus the visible display frame height. Example:
        // root 2400 and frame 1500 give 900, which exceeds a threshold of 263, so a valid sample
        // is built. A gap of 63 would yield an empty sample. The block below reads duration as the
        // width, y as the bottom and y - x as the top.
        if (drawKeyboard) {
            if (densityScale.get() == 0) {
                densityScale.set(Math.round((activity.getResources().getDisplayMetrics().densityDpi / 160f) * 100f));
            }
            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
            View contentView = viewGroup.getChildAt(0);
            if (contentView != null) {
                Rect frame = new Rect();
                contentView.getWindowVisibleDisplayFrame(frame);
                View rootView = contentView.getRootView();
                int height = rootView.getHeight();
                int keyboardHeight = height - frame.height();
                keyboardInfo = keyboardHeight > densityScale.get() ? CoordinateSample.of(keyboardHeight, height, rootView.getWidth()) : new CoordinateSample();
            } else {
                keyboardInfo = new CoordinateSample();
            }
        } else {
            keyboardInfo = new CoordinateSample();
        }
        boolean keyboardShow = keyboardInfo.valid;
        // When enabled and the keyboard has just appeared, the watcher is attached to EditTexts.
        // That is the content's first child if it is an EditText, otherwise one result of
        // findViewByClass per direct child. Once the keyboard is gone the flag resets but the
        // listeners stay registered. The remove-then-add keeps them from stacking on the next
        // scan.
        if (RecordingManager.instance.settings.textWatcherEnabled) {
            try {
                if (keyboardShow && !textWatcherAttached.get()) {
                    textWatcherAttached.set(true);
                    ViewGroup contentViewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                    View view = contentViewGroup.getChildAt(0);
                    if (view != null) {
                        ArrayList<View> editTexts = new ArrayList<>();
                        if (EditText.class.isInstance(view)) {
                            editTexts.add(view);
                        } else if (view instanceof ViewGroup) {
                            ViewGroup viewGroup2 = (ViewGroup) view;
                            int childCount = viewGroup2.getChildCount();
                            int childIndex = 0;
                            while (childIndex < childCount) {
                                View container = viewGroup2.getChildAt(childIndex);
                                View editText = ViewsUtils.findViewByClass(container, EditText.class);
                                if (editText != null) {
                                    editTexts.add(editText);
                                }
                                childIndex++;
                            }
                        }
                        for (View listedEditText : editTexts) {
                            EditText editText = (EditText) listedEditText;
                            editText.removeTextChangedListener(textWatcher);
                            editText.addTextChangedListener(textWatcher);
                        }
                    }
                    UserXLog.logDebugInfo("ScreenshotUtils", "Text watcher injected");
                } else if (!keyboardShow && textWatcherAttached.get()) {
                    textWatcherAttached.set(false);
                    UserXLog.logDebugInfo("ScreenshotUtils", "Release text watcher");
                }
            } catch (Exception ex) {
                UserXLog.logDebugErrorWithThrowable("ScreenshotUtils", "error in getKeyboardInfo!", ex);
            }
        }
        keyboardShown.set(keyboardShow);
        // Only the root at index 0 is passed as the first root. drawOverlays refreshes the WebView
        // position cache only for that root.
        int rootIndex = 0;
        for (TouchTarget overlay2 : (List<TouchTarget>) rootViews) {
            boolean isSecure = false;
            // The owning Window is read through the private field mWindow, or this$0 as a
            // fallback. If neither holds a Window, the root counts as not secure and is drawn
            // normally.
            if (checkSecureFlag) {
                Object mWindow = ReflectionUtils2.getFieldValue(overlay2.view, "mWindow");
                if (mWindow == null) {
                    mWindow = ReflectionUtils2.getFieldValue(overlay2.view, "this$0");
                }
                if (mWindow instanceof Window) {
                    Window window1 = (Window) mWindow;
                    WindowManager.LayoutParams attrs = window1.getAttributes();
                    int flags = attrs.flags;
                    isSecure = (flags & WindowManager.LayoutParams.FLAG_SECURE) == WindowManager.LayoutParams.FLAG_SECURE;
                }
            }
            boolean overlayDialog = rootIndex == 0;
            try {
                Rect bounds2 = overlay2.bounds;
                View overlayView = overlay2.view;
                WindowManager.LayoutParams lp = overlay2.layoutParams;
                // Dimming fills the whole bitmap with black at alpha dimAmount * 255, e.g. 0.6
                // gives 153. Only roots drawn earlier in the loop are darkened, so the list order
                // matters.
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                    new Canvas(wrapper[0]).drawARGB((int) ((lp.dimAmount * 255)), 0, 0, 0);
                }
                // The canvas is moved to the root's bounds plus its in-window top offset, both
                // divided by scale, and then scaled by 1/scale. Root coordinates thus land in the
                // downscaled frame. Example: scale 3, bounds.top 0 and an offset of 66 give a
                // 22-pixel shift down.
                int[] pointStart = new int[2];
                overlayView.getLocationInWindow(pointStart);
                Canvas canvas = new Canvas(bitmapMain);
                canvas.translate(bounds2.left / scale, (bounds2.top + pointStart[1]) / scale);
                canvas.scale(1 / scale, 1 / scale);
                if (isSecure) {
                    canvas.drawRect(pointStart[0] + overlayView.getWidth(), pointStart[1] + overlayView.getHeight(), pointStart[0], pointStart[1], AppHelpers.getBlackPaint());
                } else {
                    // shouldDraw true means View.draw is used instead of PixelCopy. This holds
                    // when PixelCopy is disabled in settings or the API level is below 26. The
                    // background is drawn first in every non-secure case.
                    AtomicBoolean shouldDraw = new AtomicBoolean(RecordingManager.instance.settings.pixelCopyDisabled);
                    if (!shouldDraw.get() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        shouldDraw.set(true);
                    }
                    Drawable background = overlayView.getBackground();
                    if (background != null) {
                        background.draw(canvas);
                    }
                    // PixelCopy needs the root's Window, read through mWindow. Without one the
                    // root falls back to View.draw.
                    if (!shouldDraw.get() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Window window = (Window) ReflectionUtils2.getFieldValue(overlayView, "mWindow");
                        if (window == null) {
                            shouldDraw.set(true);
                            overlayView.draw(canvas);
                            drawOverlays(activity, overlay2, overlayDialog, pointStart, canvas, shouldDraw.get());
                        } else {
                            try {
                                // Measured size is preferred. If either dimension is zero, the
                                // right and bottom of the bounds are used instead.
                                int width = overlayView.getMeasuredWidth();
                                int height2 = overlayView.getMeasuredHeight();
                                if (width == 0 || height2 == 0) {
                                    width = bounds2.right;
                                    height2 = bounds2.bottom;
                                }
                                if (cachedPixelCopyBitmap == null) {
                                    cachedPixelCopyBitmap = Bitmap.createBitmap(width, height2, Bitmap.Config.ARGB_8888, true);
                                } else {
                                    if (cachedPixelCopyBitmap.getWidth() != width || cachedPixelCopyBitmap.getHeight() != height2) {
                                        try {
                                            cachedPixelCopyBitmap.reconfigure(width, height2, cachedMainBitmap.getConfig());
                                        } catch (Exception reconfigureError) {
                                            cachedPixelCopyBitmap = Bitmap.createBitmap(width, height2, Bitmap.Config.ARGB_8888);
                                            UserXLog.logDebugErrorWithThrowable("ScreenshotUtils", "bitmapCachedPixelCopy.reconfigure error! Create new bitmap.", reconfigureError);
                                        }
                                    }
                                }
                                // The wait on latch2 has no time limit. Afterwards, an unchanged
                                // generation ID means nothing was copied, and the root is drawn
                                // with View.draw instead.
                                int bitmapGenerationID2 = cachedPixelCopyBitmap.getGenerationId();
                                CountDownLatch latch2 = new CountDownLatch(1);
                                PixelCopy.request(window, cachedPixelCopyBitmap, new LatchCopyListenerAlt(latch2), new Handler(Looper.getMainLooper()));
                                latch2.await();
                                if (cachedPixelCopyBitmap.getGenerationId() <= bitmapGenerationID2) {
                                    shouldDraw.set(true);
                                }
                                if (!shouldDraw.get()) {
                                    canvas.drawBitmap(cachedPixelCopyBitmap, 0.0f, 0.0f, null);
                                } else {
                                    overlayView.draw(canvas);
                                }
                                // Cleared after each root, so stale pixels from one window never
                                // appear under the next.
                                cachedPixelCopyBitmap.eraseColor(0);
                                drawOverlays(activity, overlay2, overlayDialog, pointStart, canvas, shouldDraw.get());
                            } catch (Throwable ex) {
                                shouldDraw.set(true);
                                overlayView.draw(canvas);
                                drawOverlays(activity, overlay2, overlayDialog, pointStart, canvas, shouldDraw.get());
                            }
                        }
                    } else {
                        overlayView.draw(canvas);
                        drawOverlays(activity, overlay2, overlayDialog, pointStart, canvas, shouldDraw.get());
                    }
                }
            } catch (Throwable err) {
                UserXLog.logDebugErrorWithThrowable("ScreenshotUtils", "DrawRootsToBitmapError!", err);
            }
            rootIndex++;
        }
        // Если будет показана клавиатура, то дополнительно нарисуем ее на кадре.
        if (keyboardShow) {
            Canvas canvas2 = new Canvas(bitmapMain);
            canvas2.scale(1 / scale, 1 / scale);
            int width = keyboardInfo.duration;
            int size = keyboardInfo.y;
            float start = size - keyboardInfo.x;
            float end = size;
            if (AppHelpers.selectionPaint == null) {
                AppHelpers.selectionPaint = new Paint();
                AppHelpers.selectionPaint.setStyle(Paint.Style.FILL);
                AppHelpers.selectionPaint.setColor(Color.BLACK);
            }
            canvas2.drawRect(0, start, width, end, AppHelpers.selectionPaint);
            float x = (width / 2) - 100;
            float y = size - (size / 6);
            if (AppHelpers.highlightPaint == null) {
                AppHelpers.highlightPaint = new Paint();
                AppHelpers.highlightPaint.setStyle(Paint.Style.FILL);
                AppHelpers.highlightPaint.setColor(Color.WHITE);
                AppHelpers.highlightPaint.setTextSize(50);
            }
            canvas2.drawText("Keyboard", x, y, AppHelpers.highlightPaint);
        }
        // The bar is 50 units high before scaling, so 50/scale pixels in the frame, and spans the
        // system display width. The time uses the default locale and time zone. The label starts
        // 250 units left of the display centre, with its baseline at 40.
        if (drawTimestampWatermark) {
            Canvas canvas3 = new Canvas(bitmapMain);
            canvas3.scale(1 / scale, 1 / scale);
            Paint backgroundPaint = new Paint();
            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setColor(Color.GRAY);
            backgroundPaint.setAlpha(150);
            canvas3.drawRect(0, 0, Resources.getSystem().getDisplayMetrics().widthPixels, 50, backgroundPaint);
            Paint textPaint = new Paint();
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(40);
            DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss z");
            Date time = new Date(CommonUtils2.currentTimeMillis());
            String formattedTime = dateFormat.format(time);
            canvas3.drawText(formattedTime, Resources.getSystem().getDisplayMetrics().widthPixels / 2 - 250, 40, textPaint);
        }
    }

    // Masks hidden WebView elements, tracked views and Compose views, and draws maps and user defined SurfaceViews
    public static void drawOverlays(Activity activity, TouchTarget overlay, boolean isFirstRoot, int[] pointiStart, Canvas canvas, boolean pixelDrawed) {
        // pixelDrawed is true when the root was drawn with View.draw. On API 26+, map drawing then
        // also requires mapsDrawingEnabled, and below 26 it stays enabled. When PixelCopy supplied
        // the root, the Google map block is skipped.
        if (pixelDrawed && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pixelDrawed = RecordingManager.instance.settings.mapsDrawingEnabled;
        }
        ConcurrentHashMap<Integer, ViewRectKey> map = WebViewUtils.cacheMap;
        WebView webView = WebViewUtils.getWebView(activity);
        if (webView != null) {
            Rect rect = new Rect();
            webView.getGlobalVisibleRect(rect);
            long currentTimeMillis = System.currentTimeMillis();
            // For the first root with cached WebView rects, each current entry is stored in
            // pointMap with the WebView's present location and time, then masked. Entries returned
            // by purgeStaleEntries that are no longer in cacheMap are also masked at the present
            // location. For other roots, or an empty cache, the purged list is masked at each
            // entry's stored location.
            if (isFirstRoot && !map.isEmpty()) {
                ArrayList<ViewKey> all = WebViewUtils.purgeStaleEntries(webView, currentTimeMillis);
                int[] webViewLocation = new int[2];
                webView.getLocationInWindow(webViewLocation);
                Iterator<Integer> iterator = map.keySet().iterator();
                while (iterator.hasNext()) {
                    Integer hash = iterator.next();
                    ViewRectKey viewRectKey = map.get(hash);
                    if (viewRectKey != null) {
                        WebViewUtils.pointMap.put(viewRectKey.hashCode(), new ViewKey(webViewLocation, currentTimeMillis, viewRectKey));
                        drawHighlightWrapper(rect, viewRectKey, pointiStart, webViewLocation, canvas);
                    }
                }
                for (ViewKey item : all) {
                    if (!map.containsKey(item.hashCode())) {
                        drawHighlightWrapper(rect, item.viewRef, pointiStart, webViewLocation, canvas);
                    }
                }
            } else {
                ArrayList<ViewKey> keys = WebViewUtils.purgeStaleEntries(webView, currentTimeMillis);
                for (ViewKey viewKey : keys) {
                    int[] ids = viewKey.ids;
                    ViewRectKey viewRectKey = viewKey.viewRef;
                    drawHighlightWrapper(rect, viewRectKey, pointiStart, ids, canvas);
                }
            }
        }
        // The list is copied so it can be iterated while other code changes it. Cleared references
        // are skipped.
        List<WeakReference<View>> weakReferences = new ArrayList<>(RecordingManager.trackedViews);
        List<Rect> rects = new ArrayList<Rect>();
        Rect initRect = new Rect();
        View view = overlay.view;
        Rect bounds = overlay.bounds;
        view.getWindowVisibleDisplayFrame(initRect);
        int scrollY = 0;
        // The root's mRootScrollY is read reflectively if present. Every tracked rect is shifted
        // down by it, and it stays 0 when the field is missing or unreadable.
        try {
            Field field = ReflectionUtils2.findField(view.getClass(), "mRootScrollY");
            if (field != null) {
                field.setAccessible(true);
                Object mListViewObject = field.get(view);
                if (mListViewObject instanceof Integer) {
                    scrollY = (int) mListViewObject;
                }
            }
        } catch (Exception err2) {
        }
        for (WeakReference<View> ref : weakReferences) {
            View trackedView = ref.get();
            if (trackedView != null) {
                Rect itemRect = null;
                // A tracked view is masked only if it is shown and attached, and belongs to this
                // root's window. When either window ID is null the view is accepted.
                if (trackedView.isShown() && trackedView.isAttachedToWindow() &&
                        (trackedView.getWindowId() == null || view.getWindowId() == null || trackedView.getWindowId().equals(view.getWindowId()))) {
                    int[] loc = new int[2];
                    trackedView.getLocationInWindow(loc);
                    itemRect = new Rect(loc[0], loc[1], trackedView.getWidth() + loc[0], trackedView.getHeight() + loc[1]);
                    int maxDelta = Math.max(bounds.top - initRect.top, bounds.bottom - initRect.bottom);
                    if (maxDelta > 100) {
                        int height = itemRect.bottom - itemRect.top;
                        itemRect.top = loc[1];
                        itemRect.bottom = itemRect.top + height;
                    }
                    itemRect.top += scrollY;
                    itemRect.bottom += scrollY;
                    // Padding grows the rect on all sides, e.g. 8 turns a 100x40 rect into 116x56.
                    int extra = RecordingManager.instance.settings.hiddenViewPadding;
                    if (extra > 0) {
                        itemRect.top -= extra;
                        itemRect.bottom += extra;
                        itemRect.left -= extra;
                        itemRect.right += extra;
                    }
                }
                if (itemRect != null) {
                    rects.add(itemRect);
                }
            }
        }
        // Compose hidden views
        List<Rect> rectsFull = new ArrayList<>();
        ConcurrentHashMap<String, HiddenView> hiddenViews = ComposeHiddenViews.hiddenViews;
        // Clear detached views
        HashSet<String> detachedKeys = new HashSet<>();
        // Collecting keys first and removing them afterwards keeps the map unchanged while its
        // values are iterated. Only entries with coordinates that are present but not placed are
        // removed. Entries with null coordinates are kept.
        for (HiddenView hiddenView : hiddenViews.values()) {
            LayoutCoordinates coordinates = hiddenView.coordinates;
            if (coordinates != null && !coordinates.isPlaced()) {
                detachedKeys.add(hiddenView.id);
            }
        }
        for (String key : detachedKeys) {
            hiddenViews.remove(key);
        }
        for (String key : hiddenViews.keySet()) {
            HiddenView value = hiddenViews.get(key);
            // Compose positions are made relative to the root's bounds, e.g. top 300 under a root
            // at 66 gives 234.
            int top = bounds.top;
            int left = bounds.left;
            Rect itemRect = new Rect(value.left - left,
                    value.top - top,
                    value.left + value.width - left,
                    value.top + value.height - top);
            int extraValue = RecordingManager.instance.settings.hiddenViewPadding;
            if (extraValue > 0) {
                itemRect.top -= extraValue;
                itemRect.bottom += extraValue;
                itemRect.left -= extraValue;
                itemRect.right += extraValue;
            }
            rectsFull.add(itemRect);
        }
        rects.addAll(rectsFull);
        for (Rect rect2 : rects) {
            canvas.drawRect(rect2, AppHelpers.getBlackPaint());
        }
        // draw hidden views from previous frames if enabled
        for (Rect rect3 : (List<Rect>) drawnOverlayRects) {
            canvas.drawRect(rect3, AppHelpers.getBlackPaint());
        }
        drawnOverlayRects.clear();
        if (RecordingManager.instance.settings.keepPreviousHiddenRects) {
            drawnOverlayRects.addAll(rects);
        }

        // The map view comes from contextRef, or from calling isResumed and getView reflectively
        // on the object held by activityRef. Snapshot requests are throttled by intervalMs, and
        // lastCaptureTime is updated even when the call fails. drawViewTree then runs on every
        // call that passes the drawing check.
        if (pixelDrawed) {
            // Google Map snapshot
            View view2 = null;
            if (MapSnapshotter.contextRef != null) {
                view2 = (View) MapSnapshotter.contextRef.get();
            } else if (MapSnapshotter.activityRef != null) {
                Object activity2 = MapSnapshotter.activityRef.get();
                if (activity2 != null) {
                    try {
                        Class supportMapFragmentClass = Class.forName("com.google.android.gms.maps.SupportMapFragment");
                        boolean resumed = (boolean) supportMapFragmentClass.getMethod("isResumed").invoke(activity2);
                        if (resumed) {
                            view2 = (View) supportMapFragmentClass.getMethod("getView").invoke(activity2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (MapSnapshotter.drawing && (MapSnapshotter.mapViewId != -1 || view2 != null)) {
                if (System.currentTimeMillis() - MapSnapshotter.lastCaptureTime > MapSnapshotter.intervalMs) {
                    if (MapSnapshotter.hasVisibleTarget(view, view2)){
                        try {
                            Class snapshotReadyCallbackClass = ReflectionUtils2.classForName("com.google.android.gms.maps.GoogleMap$SnapshotReadyCallback");
                            Class googleMapClass = ReflectionUtils2.classForName("com.google.android.gms.maps.GoogleMap");
                            Method takeSnap = googleMapClass.getDeclaredMethod("snapshot", snapshotReadyCallbackClass, Bitmap.class);
                            takeSnap.invoke(googleMapClass, MapSnapshotter.mapProxy, MapSnapshotter.overlayBitmap);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        MapSnapshotter.lastCaptureTime = System.currentTimeMillis();
                    }
                }
                MapSnapshotter.drawViewTree(view, view2, new AtomicBoolean(false), canvas);
            }
        }
        // Yandex maps snapshot
        try {
            // Runs for every root regardless of pixelDrawed. Errors are logged and do not stop the
            // SurfaceView step.
            MapSnapshotter.captureMap(activity, canvas);
        } catch (Exception ex) {
            UserXLog.logDebugErrorWithThrowable("MapsService", "drawYandexMap error!", ex);
        }
        // Draw custom defined SurfaceView's
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<SurfaceView> surfaceViewRemovals = new ArrayList<>();
            for (SurfaceView surfaceView : (List<SurfaceView>) userSurfaceViews) {
                // Detached, hidden or foreign views are released
                if (surfaceView.isAttachedToWindow() && surfaceView.getContext() == activity && surfaceView.getVisibility() == View.VISIBLE) {
                    try {
                        Bitmap bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
                        AtomicBoolean bitmapTaked = new AtomicBoolean(false);
                        final int generation = bitmap.getGenerationId();
                        final CountDownLatch latch = new CountDownLatch(1);
                        PixelCopy.request(surfaceView, bitmap, new FlagCopyListener(bitmapTaked, latch), new Handler(Looper.getMainLooper()));
                        if (bitmap.getGenerationId() <= generation) {
                            latch.await(50, TimeUnit.MILLISECONDS);
                            if (bitmap.getGenerationId() == generation) {
                                bitmapTaked.set(false);
                            }
                        } else {
                            bitmapTaked.set(true);
                        }
                        if (bitmapTaked.get()) {
                            drawOccludedView(surfaceView, bitmap, canvas);
                        } else {
                            UserXLog.logDebugInfo("ScreenshotUtils", "drawUserDefinedSurfaceViews, bitmapTaked is false");
                        }
                    } catch (Exception e) {
                        UserXLog.logDebugWarning("ScreenshotUtils", "Unable to draw user defined surface view!");
                    }
                } else {
                    surfaceViewRemovals.add(surfaceView);
                }
            }
            if (userSurfaceViews.removeAll(surfaceViewRemovals)) {
                UserXLog.logDebugInfo("ScreenshotUtils", "released " + surfaceViewRemovals.size() + " user defined surface views");
            }
        }
    }

    /**
     * Delegates to WebViewUtils.drawHighlight with the WebView's visible rect, the root's
     * in-window offset and the location to use.
     */
    private static void drawHighlightWrapper(Rect rect, ViewRectKey viewRectKey, int[] pointStart, int[] location, Canvas canvas) {
        WebViewUtils.drawHighlight(rect, viewRectKey, pointStart, location, canvas);
    }
}
