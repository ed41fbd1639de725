/*
 * Dispatches a single Function1 on the integer type to one of several callbacks. Each branch casts
 * the stored target, and sometimes the argument, to the types it needs and returns Unit. A target
 * or argument of the wrong type fails with ClassCastException when invoke runs.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat

import ru.zentevia.features.basket.ui.pickUpPoint.map.YMapBuilder
import ru.zentevia.presentation.fragment.favorites.works.handler.WorkFavoriteUiHandler
import ru.zentevia.presentation.fragment.moneybox.view.TradeMoneyView
import ru.zentevia.presentation.fragment.shop.edit.WorkCreatingHandler
import ru.zentevia.presentation.fragment.shop.edit.autobus.StatusMeta
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkEditFragment
import ru.zentevia.presentation.fragment.uplist.UplistFragmentViewModel
import ru.zentevia.presentation.fragment.moneybox.view.CardData

/**
 * The type is fixed at construction, so one instance always runs the same branch for its target.
 */
class ConstraintBlockLambda(private val target: Any?, private val type: Int): Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Types 0, 1, 6 and 9 moved to ConstraintBlockLambdaLibInternals.kt (library internals; nothing in the app builds
        // them).
        return when (type) {

            4 -> {
                // The target holds HTML markup. It is parsed with flag 0, the legacy mode, and
                // shown in the text1 view found inside the passed View.
                val target = target as CharSequence
                (p1 as View).findViewById<TextView>(android.R.id.text1).text =
                    HtmlCompat.fromHtml(target.toString(), 0)
                Unit
            }

            5 -> {
                val target = target as TradeMoneyView
                // The button is left untouched unless buying is enabled and
                // notOpenBuyNextTariffInfo is true.
                if (!target.buyEnabled || !target.notOpenBuyNextTariffInfo) {
                    return Unit
                }
                // The button is enabled only while at least one card is selected.
                target.btnBuy.isEnabled = (target.cardsCompilationView.cards as List<CardData>).find { it.selected } != null
                Unit
            }

            8 -> {
                val target = target as UplistFragmentViewModel
                target.onStateChanged(p1 as Boolean)
                Unit
            }

            12 -> {
                (target as WorkCreatingHandler).dismissProgressDialog()
                Unit
            }

            13 -> {
                (target as WorkEditFragment).applyStatusMeta(p1 as StatusMeta)
                Unit
            }

            14 -> {
                val target = target as WorkFavoriteUiHandler
                // The argument true disables swipe-to-refresh and false enables it.
                target.swipeRefresh.isEnabled = !(p1 as Boolean)
                Unit
            }

            else -> {
                // Every type without its own branch lands here.
                val target = target as YMapCoordinatesConfigurator
                target.invoke(p1 as YMapBuilder)
                Unit
            }

        }
    }
}
