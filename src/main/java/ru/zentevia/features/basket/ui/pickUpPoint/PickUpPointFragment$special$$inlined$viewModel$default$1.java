/*
 * Returns the fragment it was built with, unchanged, each time it is invoked; the fragment passes
 * this object to the view-model factory, which casts the result to ViewModelStoreOwner.
 */
package ru.zentevia.features.basket.ui.pickUpPoint;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class PickUpPointFragment$special$$inlined$viewModel$default$1 implements Function0 {
    public final Fragment $this_viewModel;

    public PickUpPointFragment$special$$inlined$viewModel$default$1(Fragment fragment) {
        this.$this_viewModel = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModel;
    }
}
