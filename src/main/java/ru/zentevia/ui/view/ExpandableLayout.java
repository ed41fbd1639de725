/*
 * Shows a padded, card-backed block with a title and a message, folding the message to six lines
 * when it is longer. setup sets both texts and posts the line-count check so it runs after the new
 * text is laid out. A long message gets the arrow shown and is clamped. A click anywhere on the
 * block flips isCollapsed through setCollapse, which swaps the arrow drawable and the line limit.
 */
package ru.zentevia.ui.view;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.utils.ext.ContextExtKt;
import ru.zentevia.core.utils.links.CustomMovementMethod;

public class ExpandableLayout extends RelativeLayout {

    private static final int MAX_COLLAPSED_LINES = 6;

    private TextView title;
    private TextView message;
    private ImageView collapseExpandButton;
    private boolean isCollapsed = true;

    public ExpandableLayout(Context context) {
        super(context);
        init(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(R.drawable.card_view_active);

        // The same dpToPx result is used as padding on all four sides.
        int margin = ContextExtKt.dpToPx(getContext(), 10);
        setPadding(margin, margin, margin, margin);

        LayoutInflater.from(context).inflate(R.layout.expandable_layout, this);

        title = findViewById(R.id.expandable_layout_title);
        message = findViewById(R.id.expandable_layout_message);
        collapseExpandButton = findViewById(R.id.expandable_layout_arrow);

        // The listener is on the whole layout, so a tap on the title or message also toggles.
        setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCollapse(!isCollapsed);
                    }
                }
        );
    }

    /**
     * There is no line-count check here, so the arrow drawable is swapped even while the arrow is
     * hidden for a short message.
     */
    public void setCollapse(boolean collapse) {
        isCollapsed = collapse;
        collapseExpandButton.setImageResource(collapse ? R.drawable.down_disclosure : R.drawable.up_disclosure);

        if (isCollapsed) {
            message.setMaxLines(MAX_COLLAPSED_LINES);
        } else {
            message.setMaxLines(Integer.MAX_VALUE);
        }
    }

    public void setup(String titleText, Spannable messageText) {
        title.setText(titleText);
        message.setText(messageText);
        // The shared CustomMovementMethod instance is attached so the message handles touches
        // through it.
        message.setMovementMethod(CustomMovementMethod.getInstance());

        // The count comes from the message's text layout, so it is read once the new text has been
        // laid out at the view's width.
        message.post(new Runnable() {
            @Override
            public void run() {
                // A message laid out to 8 lines shows the arrow and is cut to 6; one of exactly 6
                // lines hides the arrow.
                if (message.getLineCount() <= MAX_COLLAPSED_LINES) {
                    collapseExpandButton.setVisibility(GONE);
                } else {
                    collapseExpandButton.setVisibility(VISIBLE);
                    message.setMaxLines(MAX_COLLAPSED_LINES);
                }
            }
        });
    }
}
