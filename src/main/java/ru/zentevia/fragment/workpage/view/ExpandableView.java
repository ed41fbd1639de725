/*
 * Shows a title and a message that collapses to six lines, with an arrow that toggles it when it
 * is longer. onFinishInflate finds the title and message views and setup fills them. The first
 * layout in which the message has lines records the full line count and decides whether the arrow
 * shows; each arrow click then flips between six lines and that count.
 */
package ru.zentevia.fragment.workpage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.core.utils.links.CustomMovementMethod;

public class ExpandableView extends RelativeLayout{

    private ImageView collapseExpandButton;
    private TextView title;
    private TextView message;

    private boolean collapsed = true;
    private int maxLines;

    private static final int MAX_COLLAPSED_LINES = 6;

    private final OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            updateState();
        }
    };

    public ExpandableView(Context context) {
        super(context);
    }

    public ExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        title = (TextView) findViewById(R.id.expandable_layout_title);
        message = (TextView) findViewById(R.id.expandable_layout_message);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // maxLines stays 0 until a layout measures a non-empty message, so this block runs once
        // for a view with text. For example, 10 lines caps the message at 6 and shows the arrow,
        // while 4 lines hides it.
        if (maxLines == 0) {
            maxLines = message.getLineCount();
            collapseExpandButton = (ImageView) findViewById(R.id.expandable_layout_arrow);
            if (maxLines <= MAX_COLLAPSED_LINES) {
                collapseExpandButton.setVisibility(GONE);
            } else {
                collapseExpandButton.setVisibility(VISIBLE);
                message.setMaxLines(MAX_COLLAPSED_LINES);
                collapseExpandButton.setOnClickListener(listener);
            }
        }
    }

    private void updateState() {
        collapsed = !collapsed;
        collapseExpandButton.setImageResource(collapsed ? R.drawable.down_disclosure : R.drawable.up_disclosure);
        message.setMaxLines(collapsed ? MAX_COLLAPSED_LINES : maxLines);
        // Re-applies the current text so the TextView re-measures under the new line limit before
        // the layout request.
        message.setText(message.getText());
        requestLayout();
    }

    /**
     * Needs onFinishInflate to have run first, since title and message are null before it.
     */
    public void setup(String titleText, CharSequence messageText) {
        title.setText(titleText);
        message.setText(messageText);
        message.setMovementMethod(CustomMovementMethod.getInstance());
    }
}
