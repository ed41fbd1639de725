/*
 * Click listener that asks UpdateStatusUseCase to move one purchase to the finish action. A
 * successful reply is wrapped in an EntityDefaultData and handed to the subclass through
 * onDealResult.
 */
package ru.zentevia.presentation.fragment.trades.listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.cart.models.PurchaseDealStatus
import ru.zentevia.domain.usecase.deal.UpdateStatusUseCase
import server.ResponseType
import ru.zentevia.common.mapper.toEntityNew

abstract class CompleteDealListener(
    private val fragment: Fragment,
    private val purchaseId: Long
) : View.OnClickListener {

    /**
     * Resolved from Koin lazily, on the first click.
     */
    private val updateStatusUseCase by KoinJavaComponent.inject<UpdateStatusUseCase>(UpdateStatusUseCase::class.java)

    abstract fun onDealResult(result: EntityDefaultData, responseType: ResponseType)

    override fun onClick(view: View) {
        // Runs in the view lifecycle scope, so the request is cancelled when the fragment's view
        // is destroyed; reading viewLifecycleOwner throws if the fragment has no view.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Only success is handled; a failed call never reaches onDealResult.
            updateStatusUseCase(
                purchaseId,
                null,
                PurchaseDealStatus.ACTION_TYPE_FINISH.id,
                null
            ).onSuccess { entityFinishDeal ->
                val result = EntityDefaultData()
                // A null reply leaves entityNew null rather than skipping the callback.
                result.entityNew = entityFinishDeal?.toEntityNew()
                onDealResult(result, ResponseType.NETWORK)
            }
        }
    }
}
