/*
 * Puts map content into software-drawn screen captures, using only shared static state. captureMap
 * takes the cached map view and copies its GL surface into snapshotBitmap with PixelCopy. It
 * reuses the cached bitmap while less than captureIntervalMs has passed, or while the camera
 * position keeps changing. drawViewTree paints overlayBitmap in place of the map view and then
 * draws the views reached after it, and hasVisibleTarget reports whether such a view is visible on
 * screen.
 */
package userx;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import unnamed.ReflectionUtils2;
import unnamed.UserXLog;

public abstract class MapSnapshotter {
    public static final Object mapProxy;
    /**
     * Hash of the last camera-position JSON seen by captureMap; a different hash means the camera
     * moved.
     */
    public static final AtomicInteger lastHash = new AtomicInteger(0);
    /**
     * Reused PixelCopy target, sized to the GL surface; cleared together with mapViewRef when the
     * map view is dropped.
     */
    public static Bitmap snapshotBitmap = null;
    /**
     * Wall-clock time of the last copy that changed the bitmap at once, in
     * System.currentTimeMillis milliseconds.
     */
    public static final AtomicLong lastCaptureAt = new AtomicLong(0);
    public static final AtomicLong captureIntervalMs = new AtomicLong(1000);
    /**
     * Starts true; while true, captureMap skips the camera-position check and copies whenever the
     * interval has passed.
     */
    public static final AtomicBoolean mapReady;
    public static long lastCaptureTime;
    /**
     * Painted by drawViewTree in place of the map view; while it is null, the map view gets no
     * special treatment.
     */
    public static Bitmap overlayBitmap;
    /**
     * -1 means no ID: the ID test then never matches, leaving only the identity check against
     * view2.
     */
    public static int mapViewId = -1;
    public static long updateIntervalMs = 1000L;
    public static boolean drawing;
    public static WeakReference contextRef;
    public static WeakReference activityRef;
    public static WeakReference FIELD_NODE;
    public static WeakReference mapViewRef;

    /**
     * Depth-first walk. The first view matching the map, by mapViewId or by identity with view2,
     * gets overlayBitmap at its window position and sets drawnFlag. After that, every shown view
     * reached is drawn whole. Example: a group with children [A, map, B] leaves A undrawn, paints
     * the overlay, then draws B over it.
     */
    public static void drawViewTree(View view, View view2, AtomicBoolean drawnFlag, Canvas canvas) {
        Bitmap overlay;
        if (((view.getId() == mapViewId && view.getId() != -1) || view == view2) && (overlay = overlayBitmap) != null) {
            int[] loc = new int[2];
            view.getLocationInWindow(loc);
            canvas.drawBitmap(overlay, (float) loc[0], (float) loc[1], null);
            drawnFlag.set(true);
        } else if (view.isShown()) {
            int index;
            int[] loc;

            if (drawnFlag.get()) {
                loc = new int[2];
                view.getLocationInWindow(loc);
                // save and restore undo the translate, so each later view starts from the canvas's
                // own origin.
                canvas.save();
                canvas.translate((float) loc[0], (float) loc[1]);
                view.draw(canvas);
                canvas.restore();
            }

            // Checked after the draw above: once the flag is set, a group has just been drawn with
            // its children, and descending would draw them twice.
            if ((view instanceof ViewGroup) && !drawnFlag.get()) {
                ViewGroup group = (ViewGroup) view;
                for (index = 0; index < group.getChildCount(); index++) {
                    drawViewTree(group.getChildAt(index), view2, drawnFlag, canvas);
                }
            }
        }
    }

    /**
     * Returns true at the first matching view that is shown and has a non-empty visible rectangle.
     * A matching view that is hidden or clipped returns false without searching its children, and
     * the search goes on with its siblings.
     */
    public static boolean hasVisibleTarget(View view, View view2) {
        if ((view.getId() == mapViewId && view.getId() != -1) || view == view2) {
            Rect rect = new Rect();
            if (view.isShown() && view.getGlobalVisibleRect(rect)) {
                return true;
            }
            return false;
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            boolean z = false;
            for (int i = 0; !z && i < viewGroup.getChildCount(); i++) {
                z = hasVisibleTarget(viewGroup.getChildAt(i), view2);
            }
            return z;
        } else {
            return false;
        }
    }

    static {
        Object obj;
        // Builds a dynamic proxy for the snapshot-ready callback interface, routing calls to
        // SnapshotHandler; any failure, such as the class being absent, leaves mapProxy null.
        try {
            Class<?> clsForName = ReflectionUtils2.classForName("com.google.android.gms.maps.GoogleMap$SnapshotReadyCallback");
            obj = Proxy.newProxyInstance(clsForName.getClassLoader(), new Class[]{clsForName}, new SnapshotHandler());
        } catch (Throwable ignored) {
            obj = null;
        }
        mapProxy = obj;
        mapReady = new AtomicBoolean(true);
    }

    public static void captureMap(Activity activity, Canvas canvas) throws InterruptedException {
        // PixelCopy.request needs API 24, so nothing is drawn here on older devices.
        if (Build.VERSION.SDK_INT >= 24) {
            View mapView = null;
            if (mapViewRef != null && mapViewRef.get() != null) {
                mapView = (View) mapViewRef.get();
                // Drops the cached view and bitmap when the map has left the window, belongs to
                // another activity, or is not VISIBLE.
                if (!mapView.isAttachedToWindow() || mapView.getContext() != activity || mapView.getVisibility() != View.VISIBLE) {
                    mapViewRef = null;
                    snapshotBitmap = null;
                    mapView = null;
                }
            }
            if (mapView != null) {
                // The GL surface is read through a reflected field, and only an instance of the
                // expected surface view class is copied.
                View platformView = (View) ReflectionUtils2.getFieldValue(mapView, "platformGLView");
                if (platformView != null) {
                    Class clsForName = ReflectionUtils2.classForName("com.yandex.runtime.view.PlatformGLSurfaceView");
                    if (clsForName != null && clsForName.isInstance(platformView)) {
                        int width = platformView.getWidth();
                        int height = platformView.getHeight();
                        // The bitmap follows the surface size. reconfigure throws when the new
                        // size needs more memory than the bitmap holds, and a fresh bitmap is made
                        // then. A zero width or height makes createBitmap throw out of this
                        // method.
                        if (snapshotBitmap == null) {
                            snapshotBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        } else if (snapshotBitmap.getWidth() != width || snapshotBitmap.getHeight() != height) {
                            try {
                                snapshotBitmap.reconfigure(width, height, snapshotBitmap.getConfig());
                            } catch (Exception e) {
                                snapshotBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                UserXLog.logDebugErrorWithThrowable("MapsService", "yandexMapCahcedBitmap.reconfigure error! Create new bitmap.", e);
                            }
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        // Example: lastCaptureAt 10000, now 10400 and interval 1000 give 400 <
                        // 1000, so the cached frame is drawn at the map's visible top-left and no
                        // copy is made.
                        if (currentTimeMillis - lastCaptureAt.get() < captureIntervalMs.get()) {
                            Rect rect = new Rect();
                            mapView.getGlobalVisibleRect(rect);
                            canvas.drawBitmap(snapshotBitmap, (float) rect.left, (float) rect.top, null);
                            return;
                        }
                        // When mapReady is false, a copy is made only once the camera holds still:
                        // a hash that differs from lastHash draws the cached frame and returns. If
                        // the map or the camera position can't be read, the code goes on to copy.
                        if (!mapReady.get()) {
                            Object invokeMethod = ReflectionUtils2.invokeMethod(mapView, "getMap");
                            if (invokeMethod != null) {
                                Object invokeMethod2 = ReflectionUtils2.invokeMethod(invokeMethod, "getCameraPosition");
                                if (invokeMethod2 != null) {
                                    String str = "";
                                    try {
                                        JSONObject jSONObject = new JSONObject();
                                        jSONObject.put("zoom", ReflectionUtils2.getFieldValue(invokeMethod2, "zoom"));
                                        jSONObject.put("azimuth", ReflectionUtils2.getFieldValue(invokeMethod2, "azimuth"));
                                        jSONObject.put("tilt", ReflectionUtils2.getFieldValue(invokeMethod2, "tilt"));
                                        Object fieldValue = ReflectionUtils2.getFieldValue(invokeMethod2, "target");
                                        if (fieldValue != null) {
                                            jSONObject.put("latitude", ReflectionUtils2.getFieldValue(fieldValue, "latitude"));
                                            jSONObject.put("longitude", ReflectionUtils2.getFieldValue(fieldValue, "longitude"));
                                        }
                                        str = jSONObject.toString();
                                    } catch (Exception ignored) {
                                    }
                                    int hashCode = str.hashCode();
                                    if (hashCode != lastHash.get()) {
                                        lastHash.set(hashCode);
                                        Rect rect2 = new Rect();
                                        mapView.getGlobalVisibleRect(rect2);
                                        canvas.drawBitmap(snapshotBitmap, (float) rect2.left, (float) rect2.top, null);
                                        return;
                                    }
                                }
                            }
                        }
                        AtomicBoolean finished = new AtomicBoolean(false);
                        // The generation ID changes when the bitmap's pixels change, so comparing
                        // it before and after the request shows whether the copy has landed.
                        int generationId = snapshotBitmap.getGenerationId();
                        CountDownLatch latch = new CountDownLatch(1);
                        // The listener is posted on the main looper. If this method runs on the
                        // main thread, the listener can't be delivered during the wait below, so
                        // that wait can only time out.
                        PixelCopy.request((SurfaceView) platformView, snapshotBitmap, new PixelCopyListener(finished, latch), new Handler(Looper.getMainLooper()));
                        if (snapshotBitmap.getGenerationId() <= generationId) {
                            // Waits at most 50 ms; if the generation ID still hasn't changed, the
                            // copy counts as failed and nothing is drawn.
                            latch.await(50, TimeUnit.MILLISECONDS);
                            if (snapshotBitmap.getGenerationId() == generationId) {
                                finished.set(false);
                            }
                        } else {
                            // Only this path, where the pixels changed before any wait, resets the
                            // throttle clock.
                            lastCaptureAt.set(System.currentTimeMillis());
                            finished.set(true);
                        }
                        if (finished.get()) {
                            ScreenshotUtils.drawOccludedView(mapView, snapshotBitmap, canvas);
                        }
                    }
                }
            }
        }
    }
}
