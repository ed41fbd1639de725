/*
 * Moves to the next cart step by having MainActivity open the given fragment with
 * openFragmentForce.
 */
package ru.zentevia.fragment.cart.first.strategy.nextstep

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.main.MainActivity

class CartNextStepStrategy(private val mActivity: MainActivity) : GoToNextStepStrategy {
    override fun goToNextStep(fragment: Fragment) {
        mActivity.openFragmentForce(fragment)
    }
}
