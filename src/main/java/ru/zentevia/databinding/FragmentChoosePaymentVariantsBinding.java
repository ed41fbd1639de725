/*
 * Exposes the FrameLayout at the top of an inflated tree through ViewBinding; the private
 * constructor stores it and getRoot returns it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentChoosePaymentVariantsBinding implements ViewBinding {
    public final FrameLayout rootView;

    private FragmentChoosePaymentVariantsBinding(FrameLayout rootView2, ProgressPanelLayoutBinding choosePaymentProgressView2, RecyclerView payVariantsRecyclerView2) {
        this.rootView = rootView2;
    }

    /**
     * Returns rootView as a plain View, the type ViewBinding requires.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
