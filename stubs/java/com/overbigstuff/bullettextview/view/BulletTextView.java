// Stand-in for BulletTextView (com.overbigstuff bullettextview, not served here): a TextView that
// shows the lines added to it as a bulleted list, with title lines in bold and without a bullet.
package com.overbigstuff.bullettextview.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class BulletTextView extends AppCompatTextView {
    private final List<CharSequence> lines = new ArrayList<>();
    private final List<Boolean> titles = new ArrayList<>();
    private boolean bulletsEnabled = true;

    public BulletTextView(Context context) {
        super(context);
    }

    public BulletTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BulletTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addLine(String line) {
        lines.add(line);
        titles.add(false);
    }

    public void addTitleLine(String title) {
        lines.add(title);
        titles.add(true);
    }

    /** With bullets off, lines keep the bullet's indent so they line up with a bulleted list. */
    public void enableBullets(boolean enabled) {
        bulletsEnabled = enabled;
    }

    /** Shows the lines added so far as the view's text. */
    public void buildBulletList() {
        int gap = Math.round(getTextSize() / 2f);
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            int start = text.length();
            text.append(lines.get(i));
            if (i < lines.size() - 1) {
                text.append('\n');
            }
            int end = text.length();
            if (titles.get(i)) {
                text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (bulletsEnabled) {
                text.setSpan(new BulletSpan(gap, getCurrentTextColor()), start, end, Spanned.SPAN_PARAGRAPH);
            } else {
                text.setSpan(new BulletSpan(gap, 0x00000000), start, end, Spanned.SPAN_PARAGRAPH);
            }
        }
        setText(text);
    }
}
