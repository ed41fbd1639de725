/*
 * A section built around a single groupId 0 entry, marked with view type 0.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

class TransparentSection(
    override var viewDatas: List<PayDeliveryFragmentContract.View.ViewData>
) : PayDeliverySection {
    override var viewType: Int = 0
}
