package ru.zentevia.fragment.shopsettings.securedelivery.view

import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract

/**
 * Copies a SecureDeliveryServiceViewData's title, button flag, label, icon URL and click lambda
 * onto its SecureDeliveryServiceView, and any other ViewData reaches throwCastError.
 */
internal class SecureDeliveryServiceViewHolder(
    private val secureDeliveryServiceView: SecureDeliveryServiceView
) : SecureDeliveryFragmentViewHolder(secureDeliveryServiceView) {

    override fun bind(viewData: SecureDeliveryFragmentContract.View.ViewData) {
        when (viewData) {
            is SecureDeliveryFragmentContract.View.SecureDeliveryServiceViewData -> {
                with(secureDeliveryServiceView) {
                    text = viewData.title
                    buttonVisible = viewData.showButton
                    buttonText = viewData.buttonLabel
                    // Every bind, including one on a recycled row, starts a fresh image load into
                    // the icon.
                    iconUrl = viewData.icon
                    // This replaces the previous item's callback, so clicks on a recycled row act
                    // for the current item.
                    buttonPressed = viewData.pressed
                }
            }

            else -> throwCastError(
                viewData::class.java,
                SecureDeliveryFragmentContract.View.SecureDeliveryServiceViewData::class.java
            )
        }
    }

    override fun unbind() {}
}
