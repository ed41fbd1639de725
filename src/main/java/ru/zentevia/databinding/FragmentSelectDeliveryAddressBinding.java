/*
 * Wraps a ConstraintLayout root for the ViewBinding contract; getRoot returns it unchanged, and
 * because the constructor is private, instances come only from code inside this class.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.presentation.fragment.cart.delivery.LockedViewPager;
import ru.zentevia.presentation.view.tabs.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentSelectDeliveryAddressBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private FragmentSelectDeliveryAddressBinding(ConstraintLayout rootView,
            View divider, SlidingTabLayout tabs, LockedViewPager pager) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
