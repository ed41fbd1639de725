/*
 * Builds the strategy set for the ordinary cart flow, which is the default chosen by
 * FirstStepFactory.createFactory. Unlike the Blitz factory, it reads nothing from the fragment
 * arguments, and its get-work strategy is created without a work id.
 */
package ru.zentevia.fragment.cart.first.strategy

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.cart.first.strategy.addresses.CartGetAddressesStrategy
import ru.zentevia.fragment.cart.first.strategy.calculate.CartCalculateStrategy
import ru.zentevia.fragment.cart.first.strategy.calculate.OnRecalculateListener
import ru.zentevia.fragment.cart.first.strategy.getwork.CartGetWorkStrategy
import ru.zentevia.fragment.cart.first.strategy.nextstep.CartNextStepStrategy
import ru.zentevia.fragment.main.MainActivity

class CartFirstStepFactory(private val fragment: Fragment) : FirstStepFactory() {
    override fun getCalculateStrategy(onRecalculateListener: OnRecalculateListener): CartCalculateStrategy {
        return CartCalculateStrategy(fragment, onRecalculateListener)
    }

    override fun getGetWorkStrategy(): CartGetWorkStrategy {
        return CartGetWorkStrategy()
    }

    /**
     * Each getter returns a new strategy instance; nothing is cached between calls.
     */
    override fun getGoToNextStepStrategy(activity: MainActivity): CartNextStepStrategy {
        return CartNextStepStrategy(activity)
    }

    override fun getGetAddressesStrategy(): CartGetAddressesStrategy {
        return CartGetAddressesStrategy(fragment)
    }
}
