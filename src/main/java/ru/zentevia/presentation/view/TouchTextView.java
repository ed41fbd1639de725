/*
 * Touch listener that makes ClickableSpans in a TextView react to touches. A press over a span
 * selects its range, and a release over it runs the span's onClick. The Spannable given to the
 * constructor must be the text the view displays: offsets come from the view's layout, but spans
 * are looked up in that Spannable.
 */
package ru.zentevia.presentation.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class TouchTextView implements View.OnTouchListener {
    public final Spannable text;

    public TouchTextView(Spannable text) {
        super();
        this.text = text;
    }

    @Override
    public final boolean onTouch(View textView, MotionEvent event) {
        int action = event.getAction();
        if (!(textView instanceof TextView) ||
                (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP)) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        TextView textView2 = (TextView) textView;
        // Converts view coordinates to layout coordinates. For example, x = 50 with 10 px of total
        // left padding and no scroll gives 40.
        x -= textView2.getTotalPaddingLeft();
        y -= textView2.getTotalPaddingTop();
        x += textView2.getScrollX();
        y += textView2.getScrollY();
        Layout layout = textView2.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = text.getSpans(off, off, ClickableSpan.class);
        // With no span at that offset, any selection is cleared and false is returned, so the view
        // handles the event itself.
        if (spans.length == 0) {
            Selection.removeSelection(this.text);
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            spans[0].onClick(textView);
        } else if (action == MotionEvent.ACTION_DOWN) {
            Selection.setSelection(this.text, this.text.getSpanStart(spans[0]), this.text.getSpanEnd(spans[0]));
        }
        return true;
    }
}
