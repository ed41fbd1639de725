/*
 * Builds an Android View for one view data item using the given Context.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser

import android.content.Context
import android.view.View
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

interface ViewParser {
    fun parse(viewData: PayDeliveryFragmentContract.View.ViewData, context: Context): View
}
