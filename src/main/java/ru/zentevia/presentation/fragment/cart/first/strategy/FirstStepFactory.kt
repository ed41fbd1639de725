/*
 * Abstract factory that chooses the strategy family for the first cart step from the fragment's
 * is_blitz argument. It declares the strategies each family must supply, so callers work only with
 * the base types.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy

import androidx.fragment.app.Fragment

import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.cart.first.strategy.addresses.GetAddressesStrategy
import ru.zentevia.presentation.fragment.cart.first.strategy.calculate.CalculateStrategy
import ru.zentevia.presentation.fragment.cart.first.strategy.calculate.OnRecalculateListener
import ru.zentevia.presentation.fragment.cart.first.strategy.getwork.GetWorkStrategy
import ru.zentevia.presentation.fragment.cart.first.strategy.nextstep.GoToNextStepStrategy

abstract class FirstStepFactory {

    companion object {
        /**
         * Returns BlitzFirstStepFactory only when is_blitz is true; missing arguments or a missing
         * flag fall back to CartFirstStepFactory.
         */
        fun createFactory(fragment: Fragment) : FirstStepFactory {
            return if (isBlitz(fragment)) {
                BlitzFirstStepFactory(fragment)
            } else {
                CartFirstStepFactory(fragment)
            }
        }

        private fun isBlitz(fragment: Fragment): Boolean {
            // Arguments are checked for null before requireArguments, which throws on null;
            // getBoolean returns false for an absent key.
            return fragment.arguments != null &&
                fragment.requireArguments().getBoolean("is_blitz")
        }
    }

    /**
     * Callers get concrete strategies by calling these on the instance from createFactory, without
     * naming the subclass.
     */
    abstract fun getCalculateStrategy(onRecalculateListener: OnRecalculateListener) : CalculateStrategy
    abstract fun getGetWorkStrategy() : GetWorkStrategy
    abstract fun getGoToNextStepStrategy(activity: MainActivity) : GoToNextStepStrategy
    abstract fun getGetAddressesStrategy() : GetAddressesStrategy
}
