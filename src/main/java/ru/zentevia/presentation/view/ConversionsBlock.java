/*
 * A LinearLayout whose content is built by ConversionsBlockConfigFactory, which receives the view
 * itself from every constructor, so inflated and code-created instances are set up the same way.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ru.zentevia.configuration.profile.ConversionsBlockConfigFactory;

public class ConversionsBlock extends LinearLayout {

    public ConversionsBlock(Context context) {
        super(context);
        init(context, null);
    }

    public ConversionsBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ConversionsBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ConversionsBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Context and attrs are not used; the block is configured entirely by the factory, after
        // super has finished constructing the layout.
        ConversionsBlockConfigFactory.buildConversionsBlock(this);
    }
}
