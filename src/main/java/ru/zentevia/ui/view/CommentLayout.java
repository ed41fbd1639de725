/*
 * Shows a trimmed comment and, when it wraps past five lines, clamps it to five lines with a
 * button that expands or collapses it. setText and setCollapse only record state and raise a flag.
 * The next onMeasure makes the real decision: it measures the text unclamped, counts its lines,
 * then applies the clamp and the button and measures again. Because the flag is cleared there,
 * this two-pass measure runs once per change rather than on every layout.
 */
package ru.zentevia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.R;

public class CommentLayout extends LinearLayout {

    private static final int MAX_COLLAPSED_LINES = 5;

    protected TouchableTextView commentView;
    protected TextView showAllButton;
    /**
     * Raised by setText and setCollapse and cleared by the next onMeasure that acts on it, so
     * later layout passes measure only once.
     */
    private boolean enableMeasure;
    private String showAllExpandText;
    private String showAllCollapseText;

    private boolean isCollapsed = true;

    public CommentLayout(Context context) {
        this(context, null);
    }

    public CommentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        showAllExpandText = getContext().getString(R.string.item_comment_show_all_label);
        showAllCollapseText = getContext().getString(R.string.item_comment_show_part_label);

        // Inflating with attachToRoot true puts the children inside this layout, so the following
        // findViewById calls can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.expandable_comment, this, true);

        commentView = findViewById(R.id.comment_content);
        showAllButton = findViewById(R.id.comment_show_all);
        showAllButton.setText(isCollapsed ? showAllExpandText : showAllCollapseText);

        showAllButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setCollapse(!isCollapsed);
            }
        });
    }

    public void setCollapse(boolean collapse) {
        // Returning early when nothing changes avoids a remeasure; the start state is collapsed,
        // so an early setCollapse(true) does nothing.
        if (isCollapsed == collapse) return;

        enableMeasure = true;
        isCollapsed = collapse;
        showAllButton.setText(isCollapsed ? showAllExpandText : showAllCollapseText);

        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (enableMeasure && getVisibility() != View.GONE) {
            enableMeasure = false;

            // The button is hidden and the clamp lifted first so the count reflects the full text
            // at this width; seven wrapped lines read as 7 here, not 5.
            showAllButton.setVisibility(View.GONE);
            commentView.setMaxLines(Integer.MAX_VALUE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // Text of five lines or fewer keeps the button gone and the full height from the first
            // pass.
            if (commentView.getLineCount() <= MAX_COLLAPSED_LINES) {
                return;
            }

            if (isCollapsed) {
                commentView.setMaxLines(MAX_COLLAPSED_LINES);
            }

            showAllButton.setVisibility(View.VISIBLE);

            // A second pass is needed because the clamp and the now visible button change the
            // measured height.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setText(String comment) {
        enableMeasure = true;

        // comment must not be null; trimming makes text of only whitespace count as empty, which
        // hides the whole view.
        comment = comment.trim();

        commentView.setText(comment);
        setVisibility(comment.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public TouchableTextView getCommentView() {
        return commentView;
    }
}
