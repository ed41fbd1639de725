/*
 * Holds a DividerView row of the secure-delivery list; the divider carries no data, so bind and
 * unbind do nothing.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.view

import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.View.ViewData

internal class SecureDeliveryDividerViewHolder(private val secureDeliveryDividerView: DividerView): SecureDeliveryFragmentViewHolder(secureDeliveryDividerView) {

    override fun bind(viewData: ViewData) {
    }

    override fun unbind() {
    }
}
