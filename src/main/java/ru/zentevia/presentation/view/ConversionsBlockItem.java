/*
 * Row view that inflates its layout into itself and shows one text. The text comes from the
 * ConversionsBlockItem styleable at index 0 when attributes are given, or is set later through
 * setText. Every constructor goes through initView.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.R;

public class ConversionsBlockItem extends RelativeLayout {

    public TextView textView;

    public final void initView(Context context, AttributeSet attrs) {
        // inflate with a root and no attach flag attaches the layout to this view, so the returned
        // view is this layout itself and the lookup searches its children.
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.layout_conversions_block_item, this);

        textView = view.findViewById(R.id.conversion_block_item_text);


        // Items created in code pass null attributes and start with whatever text the layout
        // defines.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ConversionsBlockItem);
            String text = ta.getString(0);
            // The string is read before recycle, which hands the TypedArray back for reuse. The
            // array must not be touched after that.
            ta.recycle();
            textView.setText(text);
        }

    }

    public ConversionsBlockItem(Context context) {
        super(context);
        initView(context, null);
    }

    public ConversionsBlockItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ConversionsBlockItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public ConversionsBlockItem(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView(context, attrs);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * Takes a string resource id, not a number to display.
     */
    public void setText(int textRes) {
        textView.setText(textRes);
    }
}
