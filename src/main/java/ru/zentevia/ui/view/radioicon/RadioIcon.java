/*
 * A FrameLayout made of a radio button, a text label and an image inflated from a layout resource,
 * with optional initial text, image and checked state read from XML attributes. The getters expose
 * the three child views, and clear and select only change the radio button's checked state, so any
 * checked-change listener on that button reacts to them.
 */
package ru.zentevia.ui.view.radioicon;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ru.zentevia.R;

public class RadioIcon extends FrameLayout {

    private RadioButton mRadioButton;
    private TextView mTextView;
    private ImageView mImageView;

    public RadioIcon(Context context) {
        super(context);
        init(context, null);
    }

    public RadioIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadioIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RadioIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated layout to this view and returns this
        // view, so the lookups below search it.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_radio_item_with_image, this);
        mRadioButton = root.findViewById(R.id.radio_part);
        mTextView = root.findViewById(R.id.text_part);
        mImageView = root.findViewById(R.id.image_part);
        if (attrs != null){
            // Indices are positions in the RadioIcon styleable: 2 is read as the label text, 0 as
            // a drawable resource and 1 as the checked flag; a missing value leaves the text and
            // image untouched and defaults the flag to false.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadioIcon);
            String text = a.getString(2);
            if (text != null){
                mTextView.setText(text);
            }
            int imageDrawable = a.getResourceId(0, 0);
            if (imageDrawable != 0) {
                mImageView.setImageDrawable(ContextCompat.getDrawable(context, imageDrawable));
            }
            boolean isChecked = a.getBoolean(1, false);
            mRadioButton.setChecked(isChecked);
            // Returns the TypedArray to the framework for reuse, so it must not be read after
            // this.
            a.recycle();
        }
    }

    public RadioButton getRadioButton() {
        return mRadioButton;
    }

    public TextView getTextView() {
        return mTextView;
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public void clear() {
        mRadioButton.setChecked(false);
    }

    public void select() {
        mRadioButton.setChecked(true);
    }

}
