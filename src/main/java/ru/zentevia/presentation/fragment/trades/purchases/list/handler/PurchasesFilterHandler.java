/*
 * Holds the state of the purchases filter button on a screen binding. It starts on the ACTIVE
 * filter and shows that filter's title on the binding's primaryButton. It sends clicks through a
 * ClickDispatcher built with this handler, then hides the button. selected and filterType are
 * public and not final.
 */
package ru.zentevia.presentation.fragment.trades.purchases.list.handler;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import ru.zentevia.databinding.FragmentBlitzDealsBinding;
import ru.zentevia.presentation.fragment.trades.purchases.list.types.PurchaseFilterType;

import unnamed.ClickDispatcher;
import unnamed.PurchasesHost;

public final class PurchasesFilterHandler {
    public final Button button;

    public final PurchasesHost listener;
    public final Activity activity;

    public boolean selected;
    public PurchaseFilterType filterType;

    public PurchasesFilterHandler(Activity activity,
                                  FragmentBlitzDealsBinding binding,
                                  PurchasesHost listener) {
        this.activity = activity;
        this.listener = listener;
        this.filterType = PurchaseFilterType.ACTIVE;
        this.button = binding.primaryButton;
        // primaryButton may be null on this binding, so each button step checks for it.
        if (this.button != null) {
            this.button.setText(this.filterType.titleRes);
        }
        if (this.button != null) {
            this.button.setOnClickListener(new ClickDispatcher(this, 8));
        }
        if (this.button != null) {
            this.button.setVisibility(View.GONE);
        }
    }

}
