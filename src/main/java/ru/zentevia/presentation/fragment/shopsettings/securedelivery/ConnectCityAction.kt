/*
 * Sends the city choice from SetCityFragment to the delivery-service use case, then opens
 * SecureDeliveryFragment with a "showModal" argument telling whether the response asked for a
 * modal. The use cases are read lazily from the fragment's injected properties. When a modal is
 * required, safe purchase is connected and then activated before navigation, and the activation
 * result may show a promo dialog. A failed Result at any step ends the flow with no navigation and
 * no message.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.zentevia.core.utils.dialog.DialogUtils

class ConnectCityAction(
    private val fragment: SetCityFragment,
    private val useCityName: Boolean,
    private val cityName: String,
    private val clearCity: Boolean
) {

    /** Runs [connect] in the fragment's lifecycle scope (the city button's click). */
    fun launch() {
        fragment.lifecycleScope.launch { connect() }
    }

    // Switches the delivery service; if a modal is required, connects and activates safe purchase first
    suspend fun connect() {
        val connectDeliveryServiceUseCase = fragment.connectDeliveryServiceUseCase.value

        // The third and fourth arguments carry the city: cityName when useCityName is set, an
        // empty string when clearCity is set, and "0" when neither is; with both flags set,
        // cityName and the empty string are both sent.
        val response = connectDeliveryServiceUseCase.connectDeliveryService(
            fragment.deliveryId,
            if (useCityName) cityName else null,
            if (clearCity) "" else null,
            if (!useCityName && !clearCity) "0" else null,
            null
        ).getOrElse { return }

        if (!response.showModal) {
            val bundle = bundleOf(
                "showModal" to false
            )

            fragment.mainActivity?.openFragmentInActivity(SecureDeliveryFragment().apply {
                arguments = bundle
            })

            return
        }

        val connectSafePurchaseUseCase = fragment.connectSafePurchaseUseCase.value
        connectSafePurchaseUseCase.connectSafePurchase(10).getOrElse { return }
        val activateSafePurchaseUseCase = fragment.activateSafePurchaseUseCase.value

        // A null activation entity skips the dialog but still navigates; the context check keeps
        // requireContext from throwing once the fragment is detached.
        activateSafePurchaseUseCase.activateSafePurchase(10).getOrElse { return }?.also { entity ->
            if (entity.showModalOneRouble && fragment.context != null) {
                entity.modalContent?.also { modal ->
                    DialogUtils.showPromoDialog(
                        fragment.requireContext(),
                        modal.title,
                        modal.text,
                        modal.buttonText,
                        modal.icon,
                        modal.actionId,
                        modal.actionParams
                    )
                }
            }
        }

        val bundle = bundleOf(
            "showModal" to true
        )

        fragment.mainActivity?.openFragmentInActivity(SecureDeliveryFragment().apply {
            arguments = bundle
        })
    }
}
