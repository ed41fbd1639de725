/*
 * Sends a finish action for one deal and, once the update succeeds, refreshes the cart counter,
 * collapses the purchase screen's action buttons and details, shows the completed status and posts
 * change events over RxBus. The use case is injected through Koin. Each call launches a coroutine
 * on the main dispatcher under the shared job, so cancelling that job stops any requests still
 * running.
 */
package ru.zentevia.presentation.fragment.trades.trade.objectmethods

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import android.view.View

import ru.zentevia.MainActivity
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.data.cart.models.PurchaseDealStatus
import ru.zentevia.databinding.FragmentPurchaseBinding
import ru.zentevia.domain.usecase.deal.UpdateStatusUseCase
import ru.zentevia.presentation.fragment.deals.DealsFragment
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus

import server.ResponseType

import ru.zentevia.common.mapper.toEntityNew

class PerformFinishPurchaseRequest(
    val mainActivity: MainActivity,
    val cartHandler: CartHandler,
    val binding: FragmentPurchaseBinding
) : KoinComponent {

    private val updateStatusUseCase: UpdateStatusUseCase by inject()

    /**
     * Parent of every coroutine this class launches, and exposed so callers can cancel them all
     * together.
     */
    @JvmField val job = Job()

    fun performFinishPurchaseRequest(dealId: Long) {
        CoroutineScope(Dispatchers.Main + job).launch {
            // Only the deal id and the finish action id are sent, with the two nulls filling the
            // other parameters. The UI steps run only inside onSuccess, and nothing in this method
            // reacts to a failed update.
            updateStatusUseCase(
                dealId,
                null,
                PurchaseDealStatus.ACTION_TYPE_FINISH.id,
                null
            ).onSuccess { entity ->
                val data = EntityDefaultData().apply { this.entityNew = entity?.toEntityNew() }
                // A null entity leaves entityNew null, and that null is what updateCartCount
                // receives.
                ProceedCounterUpdating(mainActivity, cartHandler).cartHandler.updateCartCount(data.entityNew, ResponseType.NETWORK)

                binding.apply {
                    buttonSecondary.visibility = View.GONE
                    buttonRetry.visibility = View.GONE
                    layoutDetails.visibility = View.GONE
                }
                InitStatus.setStatusRes(binding, 2131952655, PurchaseStatus.COMPLETED.iconRes)

                // Both events are posted after the views are updated, on the main thread.
                RxBus.postString(DealsFragment.DEAL_STATUS_CHANGED_ACTION)
                RxBus.publish("UPDATE_TRADES_LIST")
            }
        }
    }
}
