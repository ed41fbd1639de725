/*
 * A selectable item view: every constructor calls init, which inflates the item layout into this
 * FrameLayout, caches its radio button, text and image views, and applies XML attributes when
 * present. The cached views are public fields and are also returned by getters; state saving only
 * defers to FrameLayout.
 */
package ru.zentevia.presentation.view.radioicon;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import ru.zentevia.R;

/**
 * Пункт выбора для {@link RadioIconGroupLayout}.
 */
public class RadioIcon extends FrameLayout {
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

public RadioIcon(Context context) {
	super(context);
	init(context, null);
}

public final void init(Context context, AttributeSet attrs) {
	View rootView = LayoutInflater.from(context).inflate(R.layout.item_radio_icon, this);
	radioButton = rootView.findViewById(R.id.radioButton);
	textView = rootView.findViewById(R.id.radioText);
	imageView = rootView.findViewById(R.id.imageView);

	if (attrs != null) {
		// Attributes are read by raw index in the styleable's order: 2 as the title, 0 as a
		// drawable resource, 1 as the checked flag.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RadioIcon);
		String title = array.getString(2);
		// A missing title or a zero resource id leaves the inflated defaults; checked is always
		// applied, false when absent.
		if (title != null) textView.setText(title);
		int img = array.getResourceId(0, 0);
		if (img != 0) imageView.setImageDrawable(context.getDrawable(img));
		boolean checked = array.getBoolean(1, false);
		radioButton.setChecked(checked);
		// Recycled once read; the array must not be used afterwards.
		array.recycle();
	}
}

public RadioButton getRadioButton() {
	return radioButton;
}

public TextView getTextView() {
	return textView;
}

public ImageView getImageView() {
	return imageView;
}

public RadioButton radioButton;
public TextView textView;
public ImageView imageView;

@Override
public final Parcelable onSaveInstanceState() {
	return super.onSaveInstanceState();
}

@Override
public final void onRestoreInstanceState(Parcelable state) {
	super.onRestoreInstanceState(state);
}
}
