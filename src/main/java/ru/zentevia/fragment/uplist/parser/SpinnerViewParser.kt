/*
 * Builds a SpinnerView from SpinnerViewData, copying the title, enabled state, variants, hint and
 * visibility onto it; any other ViewData type raises a cast error.
 */
package ru.zentevia.fragment.uplist.parser

import android.content.Context
import android.view.View

import ru.zentevia.fragment.uplist.UplistFragmentContract.View.ServiceViewData
import ru.zentevia.fragment.uplist.UplistFragmentContract.View.SpinnerViewData
import ru.zentevia.fragment.uplist.UplistFragmentContract.View.ViewData
import ru.zentevia.fragment.uplist.view.SpinnerView

internal class SpinnerViewParser : ViewParser {

    override fun parse(viewData: ViewData, context: Context): View {
        return SpinnerView(context)
            .apply {
                if (viewData is SpinnerViewData) {
                    // The check listener writes the chosen id back into the view data, so the
                    // selection is kept in SpinnerViewData and not only in the view.
                    setOnPaymentMethodCheck { viewData.selectedPaymentMethodId = it }
                    title = viewData.title
                    spinnerEnabled = viewData.enabled
                    setVariants(viewData.variants)
                    hint = viewData.hint
                    visible = viewData.visible
                } else {
                    throwCastError(viewData.javaClass, ServiceViewData::class.java)
                }
            }
    }
}
