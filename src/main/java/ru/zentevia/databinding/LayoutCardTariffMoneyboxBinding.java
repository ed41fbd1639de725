/*
 * Binding for a ConstraintLayout-rooted card layout. Next to the root, the constructor receives
 * two TextViews, a FrameLayout, a CardView, an ImageView and two more TextViews.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutCardTariffMoneyboxBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * cardMoneyboxChangeTariffBtnTextView2 is a FrameLayout, not a TextView. Only rootView is
     * assigned here.
     */
    private LayoutCardTariffMoneyboxBinding(ConstraintLayout rootView, TextView cardMoneyboxChangeTariffBtnTextView, FrameLayout cardMoneyboxChangeTariffBtnTextView2, CardView moneyboxCircleView, ImageView moneyboxImageView, TextView moneyboxLimitTextView, TextView moneyboxNextWriteOffDateTextView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
