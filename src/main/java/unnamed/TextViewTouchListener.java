package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Written from its caller, ItemPurchaseCardAdapter (kind 1): lets a review's text view scroll
 * inside its own bounds. While a finger is down on text that can scroll, the parents are asked not
 * to take the gesture; the text view itself still handles the touch.
 */
public final class TextViewTouchListener implements View.OnTouchListener {
    public final TextView view;
    public final int kind;

    public TextViewTouchListener(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind != 1) {
            throw new IllegalStateException("TextViewTouchListener kind " + kind);
        }
        boolean scrollable = view.canScrollVertically(1) || view.canScrollVertically(-1);
        int action = event.getActionMasked();
        boolean release = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        if (v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(scrollable && !release);
        }
        return false;
    }
}
