/*
 * Shows a comment text with a toggle that appears only when the text runs past five lines. setText
 * and setCollapse raise needsMeasure. onMeasure then measures once with no line limit to count
 * lines, shows the toggle if needed, clips the text to five lines when collapsed and measures
 * again. Tapping the toggle flips the collapsed state through setCollapse.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.R;

public class CommentLayout extends LinearLayout {
    public final TouchableTextView commentView;
    public final TextView toggleView;
    public boolean collapsed = true;
    /**
     * Field initializers run after the LinearLayout constructor returns, so getContext() is
     * already set when these labels are read.
     */
    public final String collapsedLabel = getContext().getString(R.string.more);
    public final String expandedLabel = getContext().getString(R.string.hide);
    /**
     * Set by setText and setCollapse. onMeasure clears it, so the two-pass measurement runs once
     * per change and not on every layout pass.
     */
    public boolean needsMeasure;

    public CommentLayout(Context context) {
        this(context, null, 0);
    }

    public CommentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.view_comment_layout, this, true);
        commentView = findViewById(R.id.comment);
        toggleView = findViewById(R.id.toggle);

        String label = collapsed ? collapsedLabel : expandedLabel;
        toggleView.setText(label);
        toggleView.setOnClickListener(v -> {
            setCollapse(!collapsed);
        });
    }

    public TouchableTextView getCommentView() {
        return commentView;
    }

    public void setText(String text) {
        // The text is trimmed before it is shown, and text that is empty after trimming hides the
        // whole layout. A null text throws on trim.
        needsMeasure = true;
        String trimmedText = text.trim();
        commentView.setText(trimmedText);
        int visibility = trimmedText.length() == 0 ? GONE : VISIBLE;
        setVisibility(visibility);
    }

    public void setCollapse(boolean collapse) {
        // Passing the current state returns early, so the label does not change and no layout pass
        // is requested.
        if (collapsed == collapse) return;

        needsMeasure = true;
        collapsed = collapse;
        String label = collapsed ? collapsedLabel : expandedLabel;
        toggleView.setText(label);
        requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    /*
     * Nothing changed since the last check, or the view is hidden.
     */
        if (!needsMeasure || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        needsMeasure = false;


    /*
     * First, we should measure textview without any max lines to obtain line
     * count.
     */
        toggleView.setVisibility(GONE);
        commentView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //check if line count reach 6
        int lineCount = commentView.getLineCount();
        final int USUAL_LINES = 5;

        // At five lines or fewer, the toggle stays GONE from the first pass and that measurement
        // stands.
        if (lineCount <= USUAL_LINES) {
            // don't need to update anything
            return;
        }

        // For example, eight lines while collapsed are clipped to five with collapsedLabel shown.
        // When expanded, the text keeps no limit and expandedLabel is shown.
        if (collapsed) {
            commentView.setMaxLines(USUAL_LINES);
        }
        toggleView.setVisibility(VISIBLE);
        // Measures again because the toggle and the line limit changed the children's sizes after
        // the first pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }
}
