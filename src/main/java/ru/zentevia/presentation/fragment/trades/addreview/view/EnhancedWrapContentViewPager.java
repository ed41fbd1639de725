/*
 * A ViewPager that, unless its parent fixes its height exactly, takes the height of its tallest
 * attached page plus its vertical padding.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Written from its users (fragment_add_purchase_items_review layout, FragmentAddPurchaseItemsReviewBinding,
 * AddReviewPurchaseItemsView): a ViewPager whose wrap_content height is the height of its tallest page.
 */
public class EnhancedWrapContentViewPager extends ViewPager {

    public EnhancedWrapContentViewPager(Context context) {
        super(context);
    }

    public EnhancedWrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY spec (a fixed size or match_parent under a sized parent) passes through
        // untouched.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // UNSPECIFIED lets each page report its natural height. For example, pages of 120
                // and 300 px with 16 px padding on top and bottom give 300 + 16 + 16 = 332 px.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        // The rewritten EXACTLY spec makes ViewPager lay every page out at that computed height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
