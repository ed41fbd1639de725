/*
 * Fetches cart confirmation data and submits a purchase through use cases, passing each outcome to
 * a ConfirmationListener. Both calls launch in the fragment's view lifecycle scope, so nothing
 * runs when the fragment is null, and work ends when the view's lifecycle is destroyed.
 */
package ru.zentevia.presentation.fragment.cart.third

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pro.userx.UserX
import ru.zentevia.core.networking.entities.UserXEvent
import ru.zentevia.domain.cart.CartConfirmationUseCase
import ru.zentevia.domain.usecase.cart.AppendPurchaseUseCase

class CartConfirmationStrategy(private val fragment: Fragment?) : ConfirmationStrategy, KoinComponent {

    /**
     * Both use cases are resolved lazily through Koin on first access.
     */
    private val cartConfirmationUseCase: CartConfirmationUseCase by inject()
    private val appendPurchaseUseCase: AppendPurchaseUseCase by inject()

    override fun getConfirmation(params: Bundle, listener: ConfirmationListener) {
        fragment?.viewLifecycleOwner?.lifecycleScope?.launch {
            cartConfirmationUseCase(params)
                .onSuccess { data ->
                    listener.onConfirmationReceived(data?.getOldData())
                }
                .onFailure {
                    listener.onError()
                }
        }
    }

    override fun confirm(
        params: Bundle,
        confirmationData: ConfirmationData,
        listener: ConfirmationListener
    ) {

        // The analytics event is recorded before launching, so it is sent even when the fragment
        // is null.
        UserX.addEvent(UserXEvent.TAP_ON_PERFORM_PURCHASE_ITEM.tag)

        fragment?.viewLifecycleOwner?.lifecycleScope?.launch {

            appendPurchaseUseCase(params)
                .onSuccess { id ->
                    listener.onConfirmed(id, false)
                }
                .onFailure {
                    listener.onError()
                }
        }
    }

    /**
     * Does nothing, because this strategy keeps no pending work to stop.
     */
    override fun cancel() {
    }
}
