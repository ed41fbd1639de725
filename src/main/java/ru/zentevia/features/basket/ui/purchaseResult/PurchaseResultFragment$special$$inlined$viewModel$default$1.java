package ru.zentevia.features.basket.ui.purchaseResult;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the fragment itself, which the view model factory casts to ViewModelStoreOwner to read
 * its store.
 */
public final class PurchaseResultFragment$special$$inlined$viewModel$default$1 implements Function0 {

    public final Fragment fragment;

    public PurchaseResultFragment$special$$inlined$viewModel$default$1(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
