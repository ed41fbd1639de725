/*
 * Parent-level rubric tile: compared with the child tile it uses a different title text size, puts
 * a 16dp top margin on the container instead of a bottom one, and gives the title half the screen
 * width with 16dp margins.
 */
package ru.zentevia.presentation.fragment.route.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.AppHelpers;
import unnamed.AppUiUtils;
import unnamed.ClickDispatcher;

public final class PopularParentRubricItemView extends PopularRubricItemView {

    public PopularParentRubricItemView(Context context) {
        super(context);
        getTitleText().setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166391));
        FrameLayout.LayoutParams containerLayoutParams = getContainerParams();
        containerLayoutParams.topMargin = AppHelpers.dpToPx(16);
        setLayoutParams(containerLayoutParams);

        // The title takes half of the screen width
        int screenWidth = AppUiUtils.getScreenWidth(context);
        // The width is computed once here; for example, a 1080 px wide screen gives a 540 px
        // title, and its height matches the parent.
        FrameLayout.LayoutParams titleLayoutParams = new FrameLayout.LayoutParams(screenWidth / 2, ViewGroup.LayoutParams.MATCH_PARENT);
        titleLayoutParams.setMargins(AppHelpers.dpToPx(16), AppHelpers.dpToPx(16), AppHelpers.dpToPx(16), 0);
        getTitleText().setLayoutParams(titleLayoutParams);

        setOnClickListener(new ClickDispatcher(this, 4));
    }

}
