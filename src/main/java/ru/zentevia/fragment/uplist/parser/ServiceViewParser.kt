/*
 * Builds a ServiceView from ServiceViewData and hands over the icon, title, prices and
 * description. It also wires the view's change callback back into that same data object.
 */
package ru.zentevia.fragment.uplist.parser

import android.content.Context
import android.view.View
import ru.zentevia.fragment.uplist.UplistFragmentContract
import ru.zentevia.fragment.uplist.view.ServiceView

internal class ServiceViewParser : ViewParser {
    override fun parse(viewData: UplistFragmentContract.View.ViewData, context: Context): View {
        val view = ServiceView(context)

        if (viewData is UplistFragmentContract.View.ServiceViewData) {
            // Each change overwrites the selected service and variant IDs on viewData, so the data
            // object always holds the latest choice made in the view.
            view.onServiceChange = { serviceId: String, variantId: String ->
                viewData.selectedServiceId = serviceId
                viewData.selectedServiceVariant = variantId
            }
            view.icon = viewData.icon
            view.title = viewData.title
            view.prices = viewData.prices
            view.description = viewData.description
        } else {
            throwCastError(viewData::class.java, UplistFragmentContract.View.ServiceViewData::class.java)
        }

        return view
    }
}
