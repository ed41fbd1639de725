/*
 * Opens the next step like CartNextStepStrategy, but first marks the fragment's arguments with
 * is_blitz set to true.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.nextstep

import androidx.fragment.app.Fragment

import ru.zentevia.MainActivity

class PaypalNextStepStrategy(
    private val mActivity: MainActivity
) : GoToNextStepStrategy {

    override fun goToNextStep(fragment: Fragment) {
        // The flag is set only when the fragment already has an arguments Bundle; with null
        // arguments the fragment opens without it.
        fragment.arguments?.putBoolean("is_blitz", true)
        mActivity.openFragmentForce(fragment)
    }

}
