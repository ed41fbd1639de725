/*
 * Runs one of several deferred UI actions chosen by caseIndex, with position carrying the index or
 * code that action needs. Most branches remove one row from a list, notify the matching adapter,
 * and may show an empty-state view. Other branches recompute a discount, look up a text line, or
 * react to an IME action. List work returns Unit, and the other branches return their own result.
 * The suppression lets the file use Compose internals such as TextFieldDecoratorModifierNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import kotlin.jvm.internal.Ref
import ru.zentevia.R
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.presentation.fragment.favorites.works.WorkFavoriteFragment
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment
import ru.zentevia.presentation.fragment.feedbackwork.FeedbackWorkFragment
import ru.zentevia.presentation.fragment.newmain.MainScreenContract
import ru.zentevia.presentation.fragment.newmain.view.MainScreenAdapter
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemStatusEditFragment

class MultiActionThunk(
    private val target: Any,
    private val position: Int,
    private val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            (target as FeedbackFragment).uiHandler?.apply {
                (this@apply).setProgressVisible(false)
                // The same position is used for both removal and notification, so it must be a
                // valid index into items or removeAt throws.
                adapter?.apply {
                    items.removeAt(position)
                    notifyItemRemoved(position)
                }
                // A null adapter makes this comparison false, so the placeholder stays hidden.
                if (adapter?.itemCount == 0) {
                    placeholderView?.visibility = View.VISIBLE
                }
            }
            Unit
        }
        1 -> {
            (target as FeedbackWorkFragment).uiHandler?.apply {
                (this@apply).setLoadingVisible(false)
                adapter?.apply {
                    // Header rows offset adapter positions from list indexes. For example, with
                    // headerCount 1, position 3 removes items[2] but notifies adapter row 3.
                    items.removeAt(position - headerCount)
                    notifyItemRemoved(position)
                }
                if (adapter?.items?.size == 0) {
                    // emptyView is asserted non-null, so a missing view throws once the list
                    // becomes empty.
                    emptyView!!.visibility = View.VISIBLE
                    emptyText?.text = emptyView?.context?.getText(R.string.feedback_goods_list_empty)
                }
            }
            Unit
        }
        2 -> (target as ItemStatusEditFragment).let {
            // Empty input falls back to "0", so a cleared field applies a zero discount; "15"
            // becomes 15.0f.
            val loyaltyDiscount = it.binding?.inputEdit?.text
                .toString()
                .takeIf { it.isNotEmpty() }
                ?: "0"
            val discountPercent = loyaltyDiscount.toFloat()
            it.updateCommission(discountPercent)
            it.binding?.loyaltyDiscount?.showDiscountedPrice(position, it.workPrice)
            // Unlike the list branches, this branch returns the text it parsed.
            loyaltyDiscount
        }
        // Kinds 3 moved unchanged to MultiActionThunkLibInternals.kt (no app file builds them).
        4 -> {
            (target as MainScreenAdapter).let {
                // The close event is reported before the card is looked up, so it is sent even if
                // no card matches.
                val appmetricaType = AppmetricaEventType.CLOSE_SERVICE_ADVERTISING_CARD_FROM_MAIN
                val appMetricaEvent = AppMetricaEvent()
                appMetricaEvent.event = appmetricaType.id
                AppMetricaReporter.reportEvent(appMetricaEvent)
                // Here position is a card type id, not an index. The first item whose type id
                // matches is removed and the loop stops at once. Every item visited is cast to
                // ViewData, so an item of another type throws.
                for ((index, item) in it.items.withIndex()) {
                    if ((item as MainScreenContract.View.ViewData).type.id == position) {
                        it.items.removeAt(index)
                        it.notifyItemRemoved(index)
                        break
                    }
                }
                // The action handler runs whether or not a card was removed.
                it.actionHandler.invoke()
            }
            Unit
        }
        5 -> {
            (target as MainScreenView).apply {
                // Removes by list index and notifies the adapter at that same index.
                items.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
            Unit
        }
        // Returns the zero-based line number containing character offset position in the laid-out
        // text.
        6 -> (target as SelectableInfo).textLayoutResult.multiParagraph.getLineForOffset(position)
        7 -> (target as TextFieldDecoratorModifierNode).let {
            // ImeAction is an inline class whose hash code is its raw Int code
            when (position) {
                // Next and Previous move focus, and Done hides the keyboard, whose controller is
                // asserted non-null. Any other action does nothing, and the branch always returns
                // true.
                ImeAction.Next.hashCode() -> it.currentValueOf(LocalFocusManager).moveFocus(FocusDirection.Next)
                ImeAction.Previous.hashCode() -> it.currentValueOf(LocalFocusManager).moveFocus(FocusDirection.Previous)
                ImeAction.Done.hashCode() -> it.currentValueOf(LocalSoftwareKeyboardController)!!.hide()
                else -> {}
            }
            return@let true
        }
        else -> {
            (target as WorkFavoriteFragment).cartHandler!!.apply {
                // The row is redrawn in place rather than removed; cartHandler is only asserted
                // non-null and is not otherwise used.
                target.uiHandler!!.adapter.notifyItemChanged(position)
            }
            Unit
        }
    }
}
