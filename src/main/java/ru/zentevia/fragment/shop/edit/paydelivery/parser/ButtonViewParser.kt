/*
 * Builds a ButtonView from ButtonViewData, copying only the label and pressed state; the group id,
 * link and action the data carries are not set here.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import android.content.Context
import android.view.View
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract.View.ButtonViewData
import ru.zentevia.fragment.shop.edit.paydelivery.view.ButtonView

internal class ButtonViewParser : ViewParser {

    override fun parse(viewData: PayDeliveryFragmentContract.View.ViewData, context: Context): android.view.View {
        // Created before the check, so a view is returned for mismatched data if throwCastError
        // returns.
        val buttonView = ButtonView(context)
        if (viewData is ButtonViewData) {
            val castData = viewData as ButtonViewData
            buttonView.buttonLabel = castData.buttonLabel
            buttonView.setPressed(castData.pressed)
        } else throwCastError(viewData.javaClass, ButtonViewParser::class.java)
        return buttonView
    }

}
