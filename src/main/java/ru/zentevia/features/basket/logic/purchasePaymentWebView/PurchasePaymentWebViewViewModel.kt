/*
 * Drives the payment web view screen: it builds the initial UI state from the incoming navigation
 * model's payment link and turns view events into router calls. Each router is reached by casting
 * the coordinator to PurchasePaymentWebViewCoordinatorImpl, so any other implementation fails with
 * a ClassCastException. A missing link reports ARG_BASKET_ERROR_PAYMENT and exits while the state
 * is still being built. A finished payment replaces this screen with the result screen.
 */
package ru.zentevia.features.basket.logic.purchasePaymentWebView

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.zentevia.core.ciceroneCoordinator.basket.PurchasePaymentWebViewCoordinatorImpl
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.mvi.StatefulViewModel
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel
import ru.zentevia.features.basket.logic.purchasePaymentWebView.model.PurchasePaymentEvent
import ru.zentevia.features.basket.logic.purchasePaymentWebView.model.PurchasePaymentUIState
import ru.zentevia.features.basket.ui.purchaseResult.PurchaseResultFragment
import unnamed.PurchasePaymentWebViewCoordinator
import ru.zentevia.core.compose_design_system.mvi.models.UiEffect as UiEffectMarker

class PurchasePaymentWebViewViewModel(
    private val navigationModel: PurchaseResultNavigationModel,
    private val coordinator: PurchasePaymentWebViewCoordinator,
) : StatefulViewModel<PurchasePaymentUIState, UiEffectMarker>() {

    override fun createInitialState(): PurchasePaymentUIState {
        val link = navigationModel.paymentUrl
        // isNullOrEmpty treats null and "" alike, while any non-empty link, even a blank one,
        // counts as present.
        return if (link.isNullOrEmpty()) {
            // No payment link: report the error to the previous screen and leave
            val router = (coordinator as PurchasePaymentWebViewCoordinatorImpl).router
            router.sendResult("ARG_BASKET_ERROR_PAYMENT", String())
            router.exit()
            // The Failure state is still returned after exit, with orEmpty turning a null link
            // into an empty string.
            PurchasePaymentUIState(
                ScreenContentStatus.Failure(),
                link.orEmpty(),
            )
        } else {
            PurchasePaymentUIState(
                ScreenContentStatus.Success,
                link,
            )
        }
    }

    fun onEvent(event: PurchasePaymentEvent) {
        when (event) {
            // Plain back exits without sending any result.
            PurchasePaymentEvent.NavigateBack -> (coordinator as PurchasePaymentWebViewCoordinatorImpl).router.exit()
            PurchasePaymentEvent.NavigateBackWithError -> {
                val router = (coordinator as PurchasePaymentWebViewCoordinatorImpl).router
                // This uses the same key and empty payload as the missing-link case in
                // createInitialState.
                router.sendResult("ARG_BASKET_ERROR_PAYMENT", String())
                router.exit()
            }
            is PurchasePaymentEvent.NavigateToResultScreen -> {
                // It keeps paymentUrl, c2cPrId and objectId from the incoming model and adds bill
                // and timestamp from the event.
                val model = PurchaseResultNavigationModel(
                    paymentUrl = navigationModel.paymentUrl,
                    c2cPrId = navigationModel.c2cPrId,
                    bill = event.bill,
                    timestamp = event.timestamp,
                    objectId = navigationModel.objectId,
                )
                val router = (coordinator as PurchasePaymentWebViewCoordinatorImpl).router
                // replaceScreen swaps this screen out rather than pushing, so back from the result
                // screen skips the web view.
                router.replaceScreen(FragmentScreen { PurchaseResultFragment.newInstance(model) })
            }
        }
    }
}
