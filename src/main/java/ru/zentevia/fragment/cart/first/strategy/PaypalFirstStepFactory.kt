/*
 * Builds the PayPal-specific strategies the cart first step uses for calculating, loading the
 * work, going to the next step and getting addresses, all tied to one fragment. Each getter
 * returns a new strategy object, so callers own what they receive and must cancel it themselves.
 */
package ru.zentevia.fragment.cart.first.strategy

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.cart.first.CartFirstStepFragment
import ru.zentevia.fragment.cart.first.strategy.addresses.PaypalGetAddressesStrategy
import ru.zentevia.fragment.cart.first.strategy.calculate.OnRecalculateListener
import ru.zentevia.fragment.cart.first.strategy.calculate.PayPalCalculateStrategy
import ru.zentevia.fragment.cart.first.strategy.getwork.PaypalGetWorkStrategy
import ru.zentevia.fragment.cart.first.strategy.nextstep.PaypalNextStepStrategy
import ru.zentevia.fragment.main.MainActivity

class PaypalFirstStepFactory(
    private val fragment: Fragment
) : FirstStepFactory() {

    /**
     * Read once during construction from the fragment's arguments; the strategies do not see later
     * changes to those arguments.
     */
    private val workId = getWorkId()

    private fun getWorkId(): Long {
        // Missing arguments and a missing WORK_ID key both give 0.
        return if (fragment.arguments == null) {
            0
        } else {
            fragment.arguments!!.getLong(CartFirstStepFragment.WORK_ID, 0)
        }
    }

    override fun getCalculateStrategy(onRecalculateListener: OnRecalculateListener): PayPalCalculateStrategy {
        return PayPalCalculateStrategy(fragment, onRecalculateListener)
    }

    override fun getGetWorkStrategy(): PaypalGetWorkStrategy {
        return PaypalGetWorkStrategy(workId)
    }

    override fun getGoToNextStepStrategy(activity: MainActivity): PaypalNextStepStrategy {
        return PaypalNextStepStrategy(activity)
    }

    override fun getGetAddressesStrategy(): PaypalGetAddressesStrategy {
        return PaypalGetAddressesStrategy(fragment)
    }
}
