/*
 * A section collecting every entry of one nonzero groupId, marked with view type 1.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

class WhiteSection(
    override var viewDatas: List<PayDeliveryFragmentContract.View.ViewData>
) : PayDeliverySection {
    override var viewType: Int = 1
}
