/*
 * Keeps the FrameLayout root of a screen built around a SlidingTabLayout and a ViewPager, and
 * returns it through ViewBinding.getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import ru.zentevia.presentation.view.tabs.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentClubCardBinding implements ViewBinding {
    public final FrameLayout rootView;

    private FragmentClubCardBinding(FrameLayout rootView2, SlidingTabLayout clubCardPagerTabStrip2, ViewPager clubCardViewPager2, FrameLayout container2, View viewNoConnection2) {
        this.rootView = rootView2;
    }

    /**
     * Returns the same reference on every call, typed as View.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
