/*
 * Copies a SafeDealServiceOffViewData item into a SafeDealServiceOffView: title text and colour,
 * button label, background colour and the press callback. Any other ViewData type is handed to
 * throwCastError with the actual and expected classes. unbind does nothing, so the view keeps the
 * last bound callback until it is bound again.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.view

import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.View.SafeDealServiceOffViewData
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.View.ViewData

internal class SafeDealServiceOffViewHolder(private val safeDealServiceOffView: SafeDealServiceOffView): SecureDeliveryFragmentViewHolder(safeDealServiceOffView) {

    override fun bind(viewData: ViewData) {
        if (viewData is SafeDealServiceOffViewData) {
            safeDealServiceOffView.text = viewData.title
            safeDealServiceOffView.textColor = viewData.titleColor
            safeDealServiceOffView.buttonText = viewData.buttonLabel
            safeDealServiceOffView.backgroundColor = viewData.backgroundColor
            safeDealServiceOffView.buttonPressed = viewData.pressed
        } else {
            throwCastError(viewData::class.java, SafeDealServiceOffViewData::class.java)
        }
    }

    override fun unbind() {
    }
}
