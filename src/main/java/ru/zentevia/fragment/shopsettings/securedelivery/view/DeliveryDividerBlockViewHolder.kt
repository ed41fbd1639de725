/*
 * Fills a DeliveryProviderBlockView from a DeliveryProviderBlockViewData, copying its texts,
 * flags, deliveryId and the pressed, switchOn and switchOff actions onto the view.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.view

import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract

internal class DeliveryDividerBlockViewHolder(
    private val deliveryProviderBlockView: DeliveryProviderBlockView
) : SecureDeliveryFragmentViewHolder(deliveryProviderBlockView) {

    /**
     * Any other ViewData type is passed to throwCastError with the actual and the expected
     * classes.
     */
    override fun bind(viewData: SecureDeliveryFragmentContract.View.ViewData) {
        (viewData as? SecureDeliveryFragmentContract.View.DeliveryProviderBlockViewData)
            ?.run {
            // viewIsLoaded is cleared before the fields are written and set to true only after the
            // last one, so the whole refill sits between those two writes.
            deliveryProviderBlockView.viewIsLoaded = false
            // Resets progress state so it does not carry over from an item the view showed before.
            deliveryProviderBlockView.safeDealActionInProgress = false
            deliveryProviderBlockView.title = title
            deliveryProviderBlockView.subtitle = subTitle
            deliveryProviderBlockView.logo = icon
            deliveryProviderBlockView.buttonText = buttonLabel
            deliveryProviderBlockView.blockEnabled = enabled
            deliveryProviderBlockView.buttonVisible = showButton
            deliveryProviderBlockView.switchEnabled = switchEnabled
            deliveryProviderBlockView.switchStatus = switchTurnOn
            deliveryProviderBlockView.deliveryId = deliveryId
            deliveryProviderBlockView.priceFromTpl = priceFromTpl
            deliveryProviderBlockView.buttonPressed = pressed
            deliveryProviderBlockView.switchOnAction = switchOn
            deliveryProviderBlockView.switchOffAction = switchOff
            deliveryProviderBlockView.viewIsLoaded = true
        } ?: throwCastError(viewData::class.java, SecureDeliveryFragmentContract.View.DeliveryProviderBlockViewData::class.java)
    }

    override fun unbind() {

    }
}
