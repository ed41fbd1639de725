/*
 * Shows one text tab per page of a ViewPager in a horizontally scrolling strip and keeps the
 * strip, the indicator and the pager in step both ways. setViewPager must come after the pager has
 * an adapter: it clears the strip, registers a ViewPagerListener and builds the tabs in
 * populateTabStrip from the adapter's count and titles. Page scroll callbacks move the indicator
 * by a fractional offset, recolour the titles and scroll the strip through scrollToTab. Tab clicks
 * go the other way, setting the pager's page after a short delay. Width, padding, count and text
 * size are read only while tabs are built, so they must be set before setViewPager.
 */
package ru.zentevia.presentation.view.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ru.zentevia.R;

import unnamed.IndexListener;
import unnamed.ThrowingHelper;
import unnamed.ViewAnimationHelpers;

public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Horizontal padding of each tab in dp; populateTabStrip multiplies it by density, so 16 at
     * density 2 gives 32 px on each side.
     */
    public int horizontalTabPadding = 16;

    /**
     * Total pixel width shared by the tabs; 0 means unset, and populateTabStrip then uses the
     * screen width and stores it here.
     */
    public int tabsWidth = 0;

    /**
     * Divisor for tabsWidth: each tab gets tabsWidth / tabCount pixels, for example 1080 / 2 =
     * 540.
     */
    public int tabCount = 2;

    /**
     * Pixel gap kept to the left of a scrolled-to tab, set in the constructor from 24 dp.
     */
    public int tabScrollOffset = 0;

    public final SlidingTabStrip tabStrip;

    /**
     * Tab text size in sp, applied only when tabs are built, so changing it afterwards leaves
     * existing tabs as they are.
     */
    public int textSize = 16;

    /**
     * Told the selected page index from onPageSelected.
     */
    public IndexListener tabStateListener;

    public ViewPager viewPager;


    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        // 24 dp converted to pixels; at density 2 this is 48.
        tabScrollOffset = (int) (24 * getResources().getDisplayMetrics().density);

        tabStrip = new SlidingTabStrip(context);
        tabStrip.setDividerColors(0);
        tabStrip.setBackgroundColor(getContext().getColor(R.color.tab_strip_background));
        tabStrip.setSelectedIndicatorColors(getContext().getColor(R.color.tab_indicator));

        addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Scrolls so that the tab at tabIndex, shifted right by positionOffset pixels, sits
     * tabScrollOffset from the left edge, and ignores indexes outside the strip. At density 2, a
     * tab whose left edge is 540 with offset 0 scrolls to 540 - 48 = 492, while tab 0 at rest
     * scrolls to 0.
     */
    public final void scrollToTab(int tabIndex, int positionOffset) {
        final ViewGroup tabStrip = this.tabStrip;
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        final View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            if (tabIndex > 0 || positionOffset > 0) {
                // Unless we're at the very start, keep the scroll offset before the tab
                targetScrollX -= tabScrollOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    public void setHorizontalTabPadding(int padding){
        horizontalTabPadding = padding;
    }

    public void setTabStripColor(int tabStripColor) {
        if (tabStripColor != 0) {
            tabStrip.setSelectedIndicatorColors(tabStripColor);
        } else {
            ThrowingHelper.throwIllegalArgument("Sliding tabs strip color is zero. Change parameter in SlidingTabLayout setRubricParams");
        }
    }

    /**
     * Counts above 3 are ignored and the previous count is kept.
     */
    public void setTabCount(int count) {
        if (count > 3) {
            return;
        }
        tabCount = count;
    }

    /**
     * A zero width is passed to ThrowingHelper.throwIllegalArgument instead of being stored.
     */
    public void setTabsWidth(int tabsWidth) {
        if (tabsWidth != 0) {
            this.tabsWidth = tabsWidth;
        } else {
            ThrowingHelper.throwIllegalArgument("Sliding tabs minimum width is zero. Change parameter in SlidingTabLayout setRubricParams");
        }
    }

    /**
     * The index must name a tab already built by populateTabStrip; a null or empty title goes to
     * ThrowingHelper.throwIllegalArgument and the text is left alone.
     */
    public final void setTabTitle(int index, String title) {
        if (!TextUtils.isEmpty(title)) {
            TextView textView = (TextView) tabStrip.getChildAt(index);
            textView.setText(title);
        } else {
            ThrowingHelper.throwIllegalArgument("Sliding tabs title is not have any characters. Change parameter in SlidingTabLayout setRubricParams");
        }
    }

    public void setTabsColor(int color) {
        if (color != 0) {
            tabStrip.setBackgroundColor(color);
        } else {
            ThrowingHelper.throwIllegalArgument("Sliding tabs color is zero. Change parameter in SlidingTabLayout setRubricParams");
        }
    }

    public void setTabStateChangeListener(IndexListener tabStateChangeListener) {
        if (tabStateChangeListener != null) {
            this.tabStateListener = tabStateChangeListener;
        } else {
            ViewAnimationHelpers.throwIllegalState("Sliding tabs strip color is zero. Change parameter in SlidingTabLayout setRubricParams");
        }
    }

    public void setTextSize(int textSize) {
        if (this.textSize <= 0) {
            return;
        }
        this.textSize = textSize;
    }

    /**
     * The strip is emptied before the null check, so a null pager leaves no tabs at all.
     */
    public void setViewPager(ViewPager viewPager) {
        tabStrip.removeAllViews();

        if (viewPager == null) {
            ThrowingHelper.throwIllegalArgument("Sliding tabs viewPager argument layout is null");
            return;
        }

        this.viewPager = viewPager;
        // Each call registers a new listener on the given pager.
        viewPager.addOnPageChangeListener(new ViewPagerListener());
        populateTabStrip();
    }

    @Override
    public final void onAttachedToWindow() {
        // On reattach the strip is scrolled back to the pager's current page so the selected tab
        // is in view.
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
        super.onAttachedToWindow();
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
     * Builds one TextView per adapter page, in adapter order, so the child index of a tab equals
     * its page index; the click and scroll listeners rely on this.
     */
    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        final View.OnClickListener tabClickListener = new TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++) {

            TextView tabView = new TextView(this.getContext());
            tabView.setGravity(Gravity.CENTER);
            tabView.setTextColor(getContext().getColor(R.color.tab_text_selected));
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tabView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            tabView.setSingleLine(true);

            // Without a set width the screen width is used and stored, so later tabs and later
            // rebuilds reuse it.
            int width = tabsWidth;
            if (width == 0) {
                width = getResources().getDisplayMetrics().widthPixels;
                this.tabsWidth = width;
            }
            tabView.setWidth(width / tabCount);

            tabView.setAllCaps(false);

            // Resolves the theme's selectableItemBackground so each tab shows the standard touch
            // feedback.
            TypedValue outValue = new TypedValue();
            this.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            tabView.setBackgroundResource(outValue.resourceId);

            // Vertical padding is a fixed 16 dp; horizontal padding follows horizontalTabPadding.
            int verticalPadding = (int) (16 * getResources().getDisplayMetrics().density);
            int horizontalPadding = (int) (horizontalTabPadding * getResources().getDisplayMetrics().density);

            tabView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

            tabView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(tabClickListener);
            tabStrip.addView(tabView);
        }
    }

    /**
     * Finds the clicked tab's index by identity among the strip's children.
     */
    public class TabClickListener implements View.OnClickListener {
        private TabClickListener() {}

        @Override
        public final void onClick(View v) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    final int position = i;

                    // Changes the page 50 ms later on a Handler for the calling thread, with a
                    // smooth scroll; the pager's own callbacks then move the indicator and strip.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setCurrentItem(position, true);
                        }
                    }, 50);
                    return;
                }
            }
        }
    }

    public class ViewPagerListener implements ViewPager.OnPageChangeListener {
        public int position;

        private ViewPagerListener() {}

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Positions outside the strip, such as before any tabs exist, are ignored.
            int tabCount = tabStrip.getChildCount();
            if (position < 0 || position >= tabCount) {
                return;
            }

            tabStrip.setSelectedTabPosition(position);
            tabStrip.setSelectedPositionOffset(positionOffset);
            tabStrip.invalidate();

            // Every title is reset to the unselected colour before the current one is highlighted;
            // this walks the adapter's count, which equals the child count when tabs came from the
            // same adapter.
            for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                ((TextView) tabStrip.getChildAt(i)).setTextColor(getContext().getColor(R.color.tab_text_unselected));
            }

            final View selectedTitle = tabStrip.getChildAt(position);
            TextView textView = (TextView) selectedTitle;
            textView.setTextColor(getContext().getColor(R.color.tab_text_selected));

            // Converts the fractional swipe into pixels of the current tab, so halfway across a
            // 540 px tab gives 270 and the strip follows the finger.
            int extraOffset = (int) (positionOffset * selectedTitle.getWidth());
            scrollToTab(position, extraOffset);
        }

        @Override
        public final void onPageScrollStateChanged(int position) {
            // Stored scroll state, read later in onPageSelected.
            this.position = position;
        }

        /**
         * The parameter is the selected page index. Only when the stored scroll state is 0 (idle)
         * does the indicator jump straight to that page with zero offset; during a drag or settle
         * onPageScrolled already moves it. The listener is told on every selection.
         */
        @Override
        public final void onPageSelected(int state) {
            if (this.position == 0) {
                tabStrip.setSelectedTabPosition(state);
                tabStrip.setSelectedPositionOffset(0f);
                tabStrip.invalidate();
                scrollToTab(state, 0);
            }

            if (tabStateListener != null) {
                tabStateListener.onIndexChanged(state);
            }
        }

    }

}
