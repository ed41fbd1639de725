/*
 * Supplies the Cart variant of each strategy for the regular flow of the first cart step.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy

import androidx.fragment.app.Fragment

import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.cart.first.strategy.addresses.CartGetAddressesStrategy
import ru.zentevia.presentation.fragment.cart.first.strategy.calculate.CartCalculateStrategy
import ru.zentevia.presentation.fragment.cart.first.strategy.calculate.OnRecalculateListener
import ru.zentevia.presentation.fragment.cart.first.strategy.getwork.CartGetWorkStrategy
import ru.zentevia.presentation.fragment.cart.first.strategy.nextstep.CartNextStepStrategy

class CartFirstStepFactory(private val fragment: Fragment): FirstStepFactory() {
    override fun getCalculateStrategy(onRecalculateListener: OnRecalculateListener) : CartCalculateStrategy {
        return CartCalculateStrategy(fragment, onRecalculateListener)
    }

    /**
     * Unlike the blitz factory, this passes no work id and reads no fragment arguments.
     */
    override fun getGetWorkStrategy(): CartGetWorkStrategy {
        return CartGetWorkStrategy()
    }

    /**
     * The activity is passed in on each call, while the calculate and addresses strategies get the
     * fragment held since construction.
     */
    override fun getGoToNextStepStrategy(activity: MainActivity): CartNextStepStrategy {
        return CartNextStepStrategy(activity)
    }

    override fun getGetAddressesStrategy(): CartGetAddressesStrategy {
        return CartGetAddressesStrategy(fragment)
    }
}
