package ru.zentevia.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stands in for the wrapping layout under the name the older layouts and screens use; it is the
 * StackLayout of presentation.view.
 */
public class StackLayout extends ru.zentevia.presentation.view.StackLayout {

    public StackLayout(Context context) {
        super(context);
    }

    public StackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
