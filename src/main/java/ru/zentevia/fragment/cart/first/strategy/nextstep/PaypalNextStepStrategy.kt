/*
 * Opens the next step like the plain cart flow, but first sets the IS_BLITZ flag in the fragment's
 * arguments.
 */
package ru.zentevia.fragment.cart.first.strategy.nextstep

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.cart.first.CartFirstStepFragment
import ru.zentevia.fragment.main.MainActivity

class PaypalNextStepStrategy(private val mActivity: MainActivity) : GoToNextStepStrategy {
    override fun goToNextStep(fragment: Fragment) {
        // If the fragment has no arguments bundle, the flag is not set.
        fragment.arguments?.putBoolean(CartFirstStepFragment.IS_BLITZ, true)
        mActivity.openFragmentForce(fragment)
    }
}
