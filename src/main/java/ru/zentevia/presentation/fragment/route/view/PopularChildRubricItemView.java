/*
 * Child-level rubric tile: it sizes the title text from a dimension resource, gives the title 12dp
 * side and top margins, adds a 16dp bottom margin to the container, and sets a click listener on
 * the whole tile.
 */
package ru.zentevia.presentation.fragment.route.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.AppHelpers;
import unnamed.ClickDispatcher;

public final class PopularChildRubricItemView extends PopularRubricItemView {

    public PopularChildRubricItemView(Context context) {
        super(context);
        getTitleText().setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166389));
        FrameLayout.LayoutParams titleLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLayoutParams.setMargins(AppHelpers.dpToPx(12), AppHelpers.dpToPx(12), AppHelpers.dpToPx(12), 0);
        getTitleText().setLayoutParams(titleLayoutParams);

        // Only the bottom margin is changed here; the other margins stay as getContainerParams
        // returns them.
        FrameLayout.LayoutParams containerLayoutParams = getContainerParams();
        containerLayoutParams.bottomMargin = AppHelpers.dpToPx(16);
        setLayoutParams(containerLayoutParams);

        setOnClickListener(new ClickDispatcher(this, 3));
    }
}
