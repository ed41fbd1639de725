/*
 * Declares the contract for turning one item's view data into an Android view, which may be null.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import android.content.Context
import android.view.View
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

interface ViewParser {
    fun parse(viewData: PayDeliveryFragmentContract.View.ViewData, context: Context): View?
}
