/*
 * A vertical, clickable, bordered block holding a title, a main field and a subfield, all inflated
 * from one layout. init sets up the container, binds the three TextViews and applies optional XML
 * text to the title and the field. The getters expose those views. The setters change their text
 * and make the field or subfield visible.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ru.zentevia.R;

public class TitledField extends LinearLayout {

    public TextView titleView;
    public TextView fieldView;
    public TextView subfieldView;

    public TitledField(Context context) {
        super(context);
        init(context, null);
    }

    public TitledField(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitledField(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TitledField(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        setBackgroundResource(R.drawable.bkg_selectable_border);
        setOrientation(VERTICAL);
        setClickable(true);

        // The layout is attached to this view, so the findViewById calls below search its content.
        LayoutInflater.from(context).inflate(R.layout.view_titled_field, this);

        titleView = findViewById(R.id.tv_titled_field_title);
        fieldView = findViewById(R.id.tv_titled_field_text);
        subfieldView = findViewById(R.id.tv_titled_field_subfield);


        if (attrs != null) {
            // Index 1 is the title and index 0 is the field text. Each is applied only if present,
            // so absent attributes keep the layout's own text and visibility.
            TypedArray pAttr = context.obtainStyledAttributes(attrs, R.styleable.attrGroupDigitD);
            if (pAttr.hasValue(1)) {
                titleView.setText(pAttr.getString(1));
            }

            if (pAttr.hasValue(0)) {
                fieldView.setText(pAttr.getString(0));
                // The field is made visible explicitly whenever text is supplied, both here and in
                // setFieldText.
                fieldView.setVisibility(VISIBLE);
            }
            pAttr.recycle();
        }
    }

    public TextView getField() {
        return fieldView;
    }

    public TextView getSubfield() {
        return subfieldView;
    }

    public TextView getTitle() {
        return titleView;
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setFieldText(CharSequence text) {
        fieldView.setVisibility(VISIBLE);
        fieldView.setText(text);
    }

    /**
     * Unlike the other setters, this takes a string resource id rather than text.
     */
    public void setSubFieldText(@StringRes int res) {
        subfieldView.setVisibility(VISIBLE);
        subfieldView.setText(res);
    }

    @Nullable
    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public final void onRestoreInstanceState(@Nullable Parcelable state) {
        super.onRestoreInstanceState(state);
    }
}
