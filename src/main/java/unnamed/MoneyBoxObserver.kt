/*
 * Handles values emitted for the money box screen. Index 0 starts a money-to-tariff trade using an
 * Int. Any other index shows the progress panel only for a Boolean true and hides it for anything
 * else, null included.
 */
package unnamed

import android.view.View
import ru.zentevia.presentation.fragment.moneybox.view.MoneyBoxFragment

class MoneyBoxObserver(
    private val moneyBoxFragment: MoneyBoxFragment,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> moneyBoxFragment.viewModel.startTradeMoneyToTariff(p1 as Int)
            else -> moneyBoxFragment.binding.progressPanel.root.visibility =
                if (p1 is Boolean && p1 == true) View.VISIBLE else View.GONE
        }
    }
}
