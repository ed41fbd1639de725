/*
 * A LinearLayout whose children are RadioIcon items: on each size change it attaches a
 * checked-change handler and the shared click listener to every item, and setSelectedItem checks
 * one item by index after unchecking all. The selection listener is only stored here; state saving
 * defers to LinearLayout.
 */
package ru.zentevia.presentation.view.radioicon;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.CheckedChangeHandler2;
import unnamed.ClickHandler2;
import unnamed.SelectionListenerHolder;

/**
 * Список элементов выбора.
 * Каждый элемент имеет картинку/иконку/изображение, сопроваждаемое текстом.
 * Каждый элемент {@link RadioIcon}.
 */
public class RadioIconGroupLayout extends LinearLayout {
public RadioIconGroupLayout(Context context) {
	super(context);
}

public RadioIconGroupLayout(Context context, AttributeSet attrs) {
	super(context, attrs);
}

public RadioIconGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
	super(context, attrs, defStyleAttr);
}

public RadioIconGroupLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
	super(context, attrs, defStyleAttr, defStyleRes);
}

@Override
public final void onSizeChanged(int w, int h, int oldw, int oldh) {
	super.onSizeChanged(w, h, oldw, oldh);
	int count = getChildCount();
	for (int i = 0; i < count; i++) {
		// Every child must be a RadioIcon or the cast throws; listeners are reattached on each
		// resize, replacing earlier ones.
		RadioIcon item = (RadioIcon) getChildAt(i);
		item.getRadioButton().setOnCheckedChangeListener(new CheckedChangeHandler2(1,this,item));
		item.setOnClickListener(itemClickListener);
	}
}

public void setOnRadioIconSelectedListener(SelectionListenerHolder listener) {
	this.listener = listener;
}


public void setSelectedItem(int index){
	int count = getChildCount();
	for (int i = 0; i < count; i++) {
		// Unchecks every item first so only the target ends checked; an index outside 0..count-1
		// makes getChildAt return null and throws after all items were already unchecked.
		RadioIcon item = (RadioIcon) getChildAt(i);
		item.radioButton.setChecked(false);
	}
	RadioIcon selected = ((RadioIcon) getChildAt(index));
	selected.radioButton.setChecked(true);
}

public static final int DEFAULT_SELECTION = 0;
// Слушатель выбора
public SelectionListenerHolder listener;
// Слушатель выбора по нажатию
public final View.OnClickListener itemClickListener = new ClickHandler2(6);


@Override
public final Parcelable onSaveInstanceState() {
	return super.onSaveInstanceState();
}

@Override
public final void onRestoreInstanceState(Parcelable state) {
	super.onRestoreInstanceState(state);
}
}
