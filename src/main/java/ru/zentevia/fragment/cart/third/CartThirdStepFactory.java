/*
 * Makes the cart's third step use CartConfirmationStrategy, creating a new one bound to the given
 * fragment on each call.
 */
package ru.zentevia.fragment.cart.third;

import androidx.fragment.app.Fragment;

public class CartThirdStepFactory extends ThirdStepFactory {
    private final Fragment mFragment;

    public CartThirdStepFactory(final Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public ConfirmationStrategy getConfirmationStrategy() {
        return new CartConfirmationStrategy(mFragment);
    }
}
