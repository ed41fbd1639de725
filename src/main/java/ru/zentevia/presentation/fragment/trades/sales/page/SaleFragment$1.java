/*
 * Link span for the Yandex footer text of a sale screen: a tap smooth-scrolls the page to the top
 * of the delivery block, and the span is drawn in a fixed color with no underline.
 */
package ru.zentevia.presentation.fragment.trades.sales.page;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ru.zentevia.databinding.FragmentPurchaseBinding;

import unnamed.SaleFragmentCallbacks;

class SaleFragment$1 extends ClickableSpan {

    public final SaleFragment fragment;
    public final SaleFragmentCallbacks callback;

    public SaleFragment$1(SaleFragment fragment, SaleFragmentCallbacks callback) {
        super();
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        FragmentPurchaseBinding binding = callback.fragment.binding;
        binding.nestedScrollView.smoothScrollTo(0, binding.layoutDelivery.getTop());
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The super call runs first so the color and underline set after it replace the default
        // link styling.
        super.updateDrawState(textPaint);
        textPaint.setColor(fragment.mainActivity.getColor(2131100592));
        textPaint.setUnderlineText(false);
    }
}
