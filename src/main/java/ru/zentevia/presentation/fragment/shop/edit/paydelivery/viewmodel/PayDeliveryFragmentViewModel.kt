package ru.zentevia.presentation.fragment.shop.edit.paydelivery.viewmodel

import android.view.View
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser.TemplateParserFactory
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.router.PayDeliveryFragmentRouter
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.PayDeliveryFragmentView
import unnamed.PayDeliveryHost

/**
 * Holds the pay-and-delivery screen's parts. PayDeliveryFragment starts the load itself (SwitchingLambda kind 22 fills
 * the list, SwitchTask kind 3 ends a failed load); this class keeps the loading flag and shows the progress panel.
 */
class PayDeliveryFragmentViewModel(
    val host: PayDeliveryHost,
    val parserFactory: TemplateParserFactory,
    val view: PayDeliveryFragmentView,
    val model: PayDeliveryFragmentContract.Model,
    val router: PayDeliveryFragmentRouter,
) {
    /** Set while a load is pending, so a second request is not started. */
    var isLoading = false

    fun showProgress(isShown: Boolean) {
        view.binding.progressPanel.root.visibility = if (isShown) View.VISIBLE else View.GONE
    }
}
