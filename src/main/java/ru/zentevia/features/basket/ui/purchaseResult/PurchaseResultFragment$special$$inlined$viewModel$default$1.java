package ru.zentevia.features.basket.ui.purchaseResult;

import androidx.fragment.app.Fragment;

import unnamed.NoArgAction2;

/**
 * Supplies the fragment itself, which the view model factory casts to ViewModelStoreHolder to read
 * its store.
 */
public final class PurchaseResultFragment$special$$inlined$viewModel$default$1 implements NoArgAction2 {

    public final Fragment fragment;

    public PurchaseResultFragment$special$$inlined$viewModel$default$1(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
