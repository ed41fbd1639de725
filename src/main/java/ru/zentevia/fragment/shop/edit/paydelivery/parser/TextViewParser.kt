/*
 * Builds an OnlyTextView for text view data and copies its text in; view data of any other class
 * raises the shared cast error, so a view is returned only for matching data.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import android.content.Context
import android.view.View
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.view.OnlyTextView

internal class TextViewParser : ViewParser {
    override fun parse(viewData: PayDeliveryFragmentContract.View.ViewData, context: Context): View {
        val textView = OnlyTextView(context)
        if (viewData is PayDeliveryFragmentContract.View.TextViewData)
            textView.setText(viewData.text)
        else throwCastError(viewData::class.java, TextViewParser::class.java)

        return textView
    }
}
