/*
 * Runs once after the TextView's next layout pass. It unregisters itself, cuts the laid-out text
 * to a line limit and appends a more-text marker, then parses the result as HTML so markup such as
 * underline tags renders.
 */
package ru.zentevia.presentation.fragment.brand.view;

import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class ReviewOnBrandStoryAdapter$setTextOnReviewCard$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int maxLines;
    public final String moreText;
    public final TextView textView;

    public ReviewOnBrandStoryAdapter$setTextOnReviewCard$1(TextView textView, int maxLines, String moreText) {
        this.textView = textView;
        this.maxLines = maxLines;
        this.moreText = moreText;
    }

    @Override
    public final void onGlobalLayout() {
        TextView view = this.textView;
        // Removed first so that the setText below, which causes another layout, does not run this
        // listener again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        String newText;
        // maxLines 0 keeps only the first line. The cut point is lineEnd minus the marker length
        // plus one, floored at 0; e.g. lineEnd 40 with a 20-char marker keeps 21 chars, then "...
        // " and the marker.
        if (this.maxLines == 0) {
            int lineEnd = view.getLayout().getLineEnd(0);
            newText = view.getText().subSequence(0, Math.max(0, lineEnd - this.moreText.length() + 1)) + "... " + this.moreText;
        } else if (this.maxLines > 0 && view.getLineCount() > this.maxLines) {
            // Trims only when the text spans more than maxLines, cutting back from the end of the
            // last allowed line.
            Layout layout = view.getLayout();
            int lineEnd = layout.getLineEnd(this.maxLines - 1);
            newText = view.getText().subSequence(0, Math.max(0, lineEnd - this.moreText.length() + 1)) + "... " + this.moreText;
        } else {
            // Otherwise the text is kept up to its last laid-out line, with no marker.
            int lineEnd = view.getLayout().getLineEnd(view.getLayout().getLineCount() - 1);
            newText = view.getText().subSequence(0, lineEnd).toString();
        }

        // The two-argument Html.fromHtml needs API 24; older devices use the deprecated
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            view.setText(Html.fromHtml(newText, 0));
        } else {
            view.setText(Html.fromHtml(newText), TextView.BufferType.SPANNABLE);
        }

    }
}
