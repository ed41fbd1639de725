/*
 * Declares the four strategies the first cart step needs and picks a concrete factory from the
 * fragment arguments. createFactory returns BlitzFirstStepFactory when the IS_BLITZ flag is set
 * and CartFirstStepFactory otherwise.
 */
package ru.zentevia.fragment.cart.first.strategy

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.cart.first.CartFirstStepFragment
import ru.zentevia.fragment.cart.first.strategy.addresses.GetAddressesStrategy
import ru.zentevia.fragment.cart.first.strategy.calculate.CalculateStrategy
import ru.zentevia.fragment.cart.first.strategy.calculate.OnRecalculateListener
import ru.zentevia.fragment.cart.first.strategy.getwork.GetWorkStrategy
import ru.zentevia.fragment.cart.first.strategy.nextstep.GoToNextStepStrategy
import ru.zentevia.fragment.main.MainActivity

abstract class FirstStepFactory {
    /**
     * The listener goes to the calculate strategy, and both shown subclasses pass it on together
     * with their fragment.
     */
    abstract fun getCalculateStrategy(onRecalculateListener: OnRecalculateListener): CalculateStrategy

    abstract fun getGetWorkStrategy(): GetWorkStrategy

    abstract fun getGoToNextStepStrategy(activity: MainActivity): GoToNextStepStrategy

    abstract fun getGetAddressesStrategy(): GetAddressesStrategy

    companion object {
        fun createFactory(fragment: Fragment): FirstStepFactory {
            if (isBlitz(fragment)) {
                return BlitzFirstStepFactory(fragment)
            }
            return CartFirstStepFactory(fragment)
        }

        /**
         * Bundle.getBoolean defaults to false, so missing arguments or a missing key both fall
         * through to the cart factory.
         */
        private fun isBlitz(fragment: Fragment): Boolean {
            return fragment.arguments != null
                    && fragment.arguments!!.getBoolean(CartFirstStepFragment.IS_BLITZ)
        }
    }
}
