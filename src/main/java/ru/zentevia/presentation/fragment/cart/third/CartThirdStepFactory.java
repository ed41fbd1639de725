/*
 * Supplies the third cart step with a CartConfirmationStrategy built around the fragment given at
 * construction, creating a new one on each call.
 */
package ru.zentevia.presentation.fragment.cart.third;

import androidx.fragment.app.Fragment;

public class CartThirdStepFactory extends ThirdStepFactory {

    private final Fragment mFragment;

    public CartThirdStepFactory(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public ConfirmationStrategy getConfirmationStrategy() {
        return new CartConfirmationStrategy(mFragment);
    }
}
