/*
 * Goes to the next step by having MainActivity open the supplied fragment, with its arguments left
 * unchanged.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.nextstep

import androidx.fragment.app.Fragment

import ru.zentevia.MainActivity

class CartNextStepStrategy(
    private val mActivity: MainActivity
) : GoToNextStepStrategy {

    override fun goToNextStep(fragment: Fragment) {
        mActivity.openFragmentForce(fragment)
    }

}
