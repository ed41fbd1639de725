/*
 * Routes touches on a TextView's spanned text. Releasing a finger on a ClickableSpan fires that
 * span's onClick, and pressing on one selects the span's text. A release anywhere else notifies an
 * optional listener, and the event then falls through to standard Touch scrolling. getInstance
 * hands out one lazily created shared instance, so a listener set on it applies to every TextView
 * using that instance. Selection is parked at the end of the text on initialize and on focus
 * changes, except a forward or down focus change on a view that already has a layout.
 */
package ru.zentevia.core.utils.links;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class CustomMovementMethod extends LinkMovementMethod {

    private OnNoLinkListener mNoLinkTouchListener;
    private static CustomMovementMethod sInstance;

    @Override
    public void initialize(TextView widget, Spannable text) {
        // Places the cursor after the last character instead of calling the parent's initialize,
        // so no span starts out selected.
        Selection.setSelection(text, text.length());
    }

    @Override
    public void onTakeFocus(TextView widget, Spannable text, int direction) {
        // Forward or down focus keeps the existing selection once a layout exists and moves it to
        // the end only before layout; any other direction always moves it to the end.
        if ((direction & (View.FOCUS_FORWARD | View.FOCUS_DOWN)) != 0) {
            if (widget.getLayout() == null) {
                Selection.setSelection(text, text.length());
            }
        } else {
            Selection.setSelection(text, text.length());
        }
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Only press and release are examined; move and cancel events go straight to
        // Touch.onTouchEvent.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll, e.g. touch y 120, top padding 20, scrollY 300 gives layout y 400.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range returns the spans covering that character offset; when several
            // overlap, only the first one is acted on.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                }
                // Returning true consumes the event, so Touch does not scroll or fling on a link
                // tap.
                return true;
            } else {
                // The listener hears only releases, and the event still continues to Touch
                // afterwards.
                if (mNoLinkTouchListener != null) {
                    if (action == MotionEvent.ACTION_UP) {
                        mNoLinkTouchListener.onNoLink();
                    }
                }
            }
        }
        return Touch.onTouchEvent(widget, buffer, event);
    }

    public void setNoLinkTouchListener(OnNoLinkListener listener) {
        mNoLinkTouchListener = listener;
    }

    /**
     * Lazily created without synchronization; the declared type is MovementMethod, so callers must
     * cast to reach setNoLinkTouchListener.
     */
    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new CustomMovementMethod();
        }

        return sInstance;
    }

    @Override
    public boolean canSelectArbitrarily() {
        return true;
    }

    public interface OnNoLinkListener {
        void onNoLink();
    }
}
