/*
 * Binding whose root is a CardView containing a second CardView, a FrameLayout and two TextViews.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class LayoutCardUplistMoneyboxBinding implements ViewBinding {
    public final CardView rootView;

    /**
     * rootView and circleBackView are both CardViews. The first argument becomes the root that
     * getRoot returns.
     */
    private LayoutCardUplistMoneyboxBinding(CardView rootView, CardView circleBackView, FrameLayout cardMoneyboxChangeTariffBtnFrameLayout, TextView circleTextView, TextView limitTextView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
