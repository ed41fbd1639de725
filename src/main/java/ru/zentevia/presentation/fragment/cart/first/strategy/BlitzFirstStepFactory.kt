/*
 * Supplies the strategies for the blitz flow of the first cart step, pairing blitz calculate and
 * get-work strategies with the Paypal next-step and addresses strategies. Fragment arguments are
 * read once, when the factory is constructed.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy

import androidx.fragment.app.Fragment

import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.cart.first.strategy.addresses.PaypalGetAddressesStrategy
import ru.zentevia.presentation.fragment.cart.first.strategy.calculate.BlitzCalculateStrategy
import ru.zentevia.presentation.fragment.cart.first.strategy.calculate.OnRecalculateListener
import ru.zentevia.presentation.fragment.cart.first.strategy.getwork.BlitzGetWorkStrategy
import ru.zentevia.presentation.fragment.cart.first.strategy.nextstep.PaypalNextStepStrategy

class BlitzFirstStepFactory(private val fragment: Fragment): FirstStepFactory() {

    /**
     * Read at construction, so arguments set on the fragment later are not seen; the value is 0
     * when there are no arguments or no work_id.
     */
    private val workId = getWorkId()
    private val isGift = isGift()

    override fun getCalculateStrategy(onRecalculateListener: OnRecalculateListener) : BlitzCalculateStrategy {
        return BlitzCalculateStrategy(fragment, onRecalculateListener)
    }

    override fun getGetWorkStrategy(): BlitzGetWorkStrategy {
        // The get-work strategy is the only one here that receives the work id instead of the
        // fragment or the activity.
        return BlitzGetWorkStrategy(workId)
    }

    override fun getGoToNextStepStrategy(activity: MainActivity): PaypalNextStepStrategy {
        return PaypalNextStepStrategy(activity)
    }

    override fun getGetAddressesStrategy(): PaypalGetAddressesStrategy {
        return PaypalGetAddressesStrategy(fragment)
    }

    private fun getWorkId(): Long {
        // requireArguments throws when arguments are null, so the null check has to come first.
        return if (fragment.arguments == null) {
            0
        } else {
            fragment.requireArguments().getLong("work_id", 0)
        }
    }

    private fun isGift(): Boolean {
        return fragment.arguments != null && fragment.requireArguments().getBoolean("is_gift")
    }
}
