/*
 * Builds a TextWithCheckView for TextWithCheckViewData and sets its text; any other view data
 * class raises the shared cast error, so a view is returned only when the data matches this
 * parser.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import android.content.Context
import android.view.View
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.view.TextWithCheckView

internal class TextWithCheckViewParser : ViewParser {
    override fun parse(viewData: PayDeliveryFragmentContract.View.ViewData, context: Context): View {
        val textWithCheckView = TextWithCheckView(context)
        if (viewData is PayDeliveryFragmentContract.View.TextWithCheckViewData)
            textWithCheckView.setText(viewData.text)
        else throwCastError(viewData::class.java, TextWithCheckViewParser::class.java)

        return textWithCheckView
    }
}
