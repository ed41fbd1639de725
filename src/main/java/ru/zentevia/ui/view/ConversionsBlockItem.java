/*
 * A relative layout that inflates one text view and fills it in one of two ways: from XML, using
 * the first attribute of its declared styleable, or later through the setText overloads.
 */
package ru.zentevia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.utils.nullsafety.NullSafety;

public class ConversionsBlockItem extends RelativeLayout {

    private TextView mTextView;

    public ConversionsBlockItem(Context context) {
        super(context);
        init(context, null);
    }

    public ConversionsBlockItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ConversionsBlockItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ConversionsBlockItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs){
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a non-null root attaches the layout and returns the root, so view is this
        // layout itself.
        final View view = inflater.inflate(R.layout.layout_conversions_block_item_textview, this);
        mTextView = view.findViewById(R.id.conversions_text);

        // Only the XML constructors pass attrs; the code-only constructor passes null, which
        // leaves the text empty until setText is called.
        if (NullSafety.notNull(attrs)) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConversionsBlockItem);
            // Index 0 is the first attribute of the ConversionsBlockItem styleable; getString
            // gives null when it is absent, which leaves the text empty.
            String text = typedArray.getString(0);
            // The array is returned to the system once its value has been read into text.
            typedArray.recycle();
            mTextView.setText(text);
        }
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    /**
     * text is a string resource id and is looked up, not shown as a number.
     */
    public void setText(int text) {
        mTextView.setText(text);
    }
}
