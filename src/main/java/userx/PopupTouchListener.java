/*
 * Records taps inside popup windows. attachTouchListeners walks a view tree and gives each
 * descendant a listener that shares the popup's screen bounds. On finger up, a listener builds a
 * hidden one-point gesture in screen coordinates, looks up the view under the touch, and queues a
 * tap. It returns false, so the view's own touch handling still runs.
 */
package userx;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import unnamed.UserXLog;

public class PopupTouchListener implements View.OnTouchListener {
    public final Rect bounds;

    private PopupTouchListener(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP, so only the end of a touch is recorded.
        if (1 == event.getAction()) {
            try {
                WindowNodeGroup ev = new WindowNodeGroup(0);
                ev.hidden = true;
                float x = event.getX(0);
                float y = event.getY(0);
                // Local coordinates are shifted by the popup's top-left and truncated; for
                // example, (15.7, 40) in a popup at left 100, top 200 becomes (115, 240).
                int absX = (int)x + this.bounds.left;
                int absY = (int)y + this.bounds.top;
                ev.nodes.add(new TouchPoint(absX, absY, SystemClock.elapsedRealtime()));
                // The lookup uses the unshifted local coordinates on the touched view.
                NativeViewInfo nativeViewInfo = ViewsUtils.getViewInfoAt(v, (int)x, (int)y, false);
                RecordingManager.instance.enqueueTouch(ev, nativeViewInfo, GestureType.TAP);
            } catch (Exception e) {
                UserXLog.logDebugException("PopupMenuTouchListener", e);
            }
        }

        return false;
    }

    /**
     * The root gets no listener, only its descendants; each child receives a new listener that
     * replaces any one already set.
     */
    public static void attachTouchListeners(View root, Rect bounds) {
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup)root;
            int N = vg.getChildCount();

            for(int i = 0; i < N; ++i) {
                View child = vg.getChildAt(i);
                child.setOnTouchListener(new PopupTouchListener(bounds));
                attachTouchListeners(child, bounds);
            }
        }

    }
}
