/*
 * A section that holds a list of view data and an Int view type.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

interface PayDeliverySection {
    var viewDatas: List<PayDeliveryFragmentContract.View.ViewData>
    var viewType: Int
}
