/*
 * Contract for one row: its list of entries and a view type number.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

interface PayDeliverySection {
    var viewDatas: List<PayDeliveryFragmentContract.View.ViewData>
    var viewType: Int
}
