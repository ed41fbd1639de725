/*
 * Horizontal scroll container holding a SlidingTabStrip, styled as in SlidingTabLayout but with no
 * pager attached. The selected index lives only in the strip: TabClickListener moves it and
 * getSelectedTabPosition reads it back.
 */
package ru.zentevia.presentation.view.tabs;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import ru.zentevia.R;

import unnamed.ViewAnimationHelpers;

public class TabLayout extends HorizontalScrollView {

    /**
     * Added in the constructor as the only child, matching this view's width so that it fills the
     * viewport.
     */
    public final SlidingTabStrip tabStrip;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        float density = getResources().getDisplayMetrics().density;

        tabStrip = new SlidingTabStrip(context);
        tabStrip.setDividerColors(0);
        tabStrip.setBackgroundColor(getContext().getColor(R.color.tab_strip_background));
        tabStrip.setSelectedIndicatorColors(getContext().getColor(R.color.tab_indicator));

        addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reads the index last set on the strip, for example by a tab click.
     */
    public int getSelectedTabPosition() {
        return tabStrip.getSelectedTabPosition();
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * A zero colour is passed to ViewAnimationHelpers.throwIllegalState and the indicator colour
     * stays unchanged.
     */
    public void setTabStripColor(int tabStripColor) {
        if (tabStripColor != 0) {
            tabStrip.setSelectedIndicatorColors(tabStripColor);
        } else {
            ViewAnimationHelpers.throwIllegalState("Sliding tabs strip color is zero. Change parameter in SlidingTabLayout setRubricParams");
        }
    }

    /**
     * A zero colour is passed to ViewAnimationHelpers.throwIllegalState and the strip background
     * stays unchanged.
     */
    public void setTabsColor(int color) {
        if (color != 0) {
            tabStrip.setBackgroundColor(color);
        } else {
            ViewAnimationHelpers.throwIllegalState("Sliding tabs color is zero. Change parameter in SlidingTabLayout setRubricParams");
        }
    }

    /**
     * Moves the indicator to the clicked child's index with zero offset and redraws; a view that
     * is not in the strip changes nothing.
     */
    public class TabClickListener implements View.OnClickListener {
        private TabClickListener() {}

        @Override
        public final void onClick(View v) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    tabStrip.setSelectedTabPosition(i);
                    tabStrip.setSelectedPositionOffset(0f);
                    tabStrip.invalidate();
                    return;
                }
            }
        }
    }
}
