/*
 * Builds the strategy set for the Blitz flow of the first cart step. It pairs the Blitz calculate
 * and get-work strategies with the PayPal next-step and address strategies.
 */
package ru.zentevia.fragment.cart.first.strategy

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.cart.first.CartFirstStepFragment
import ru.zentevia.fragment.cart.first.strategy.addresses.PaypalGetAddressesStrategy
import ru.zentevia.fragment.cart.first.strategy.calculate.BlitzCalculateStrategy
import ru.zentevia.fragment.cart.first.strategy.calculate.OnRecalculateListener
import ru.zentevia.fragment.cart.first.strategy.getwork.BlitzGetWorkStrategy
import ru.zentevia.fragment.cart.first.strategy.nextstep.PaypalNextStepStrategy
import ru.zentevia.fragment.main.MainActivity

class BlitzFirstStepFactory(private val fragment: Fragment) : FirstStepFactory() {
    private val workId: Long

    /**
     * workId is read once at construction, so later changes to the fragment arguments are not seen
     * by getGetWorkStrategy.
     */
    init {
        this.workId = getWorkId()
    }

    /**
     * Returns the WORK_ID argument, or 0 when the fragment has no arguments or the key is absent.
     */
    private fun getWorkId(): Long {
        return if (fragment.arguments != null) {
            fragment.arguments!!.getLong(CartFirstStepFragment.WORK_ID, 0)
        } else 0
    }

    override fun getCalculateStrategy(onRecalculateListener: OnRecalculateListener): BlitzCalculateStrategy {
        return BlitzCalculateStrategy(fragment, onRecalculateListener)
    }

    override fun getGetWorkStrategy(): BlitzGetWorkStrategy {
        // Each call builds a fresh strategy around the same workId captured in init.
        return BlitzGetWorkStrategy(workId)
    }

    override fun getGoToNextStepStrategy(activity: MainActivity): PaypalNextStepStrategy {
        return PaypalNextStepStrategy(activity)
    }

    override fun getGetAddressesStrategy(): PaypalGetAddressesStrategy {
        return PaypalGetAddressesStrategy(fragment)
    }
}
