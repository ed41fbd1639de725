/*
 * Creates a HeaderWithTextView for HeaderWithTextViewData and copies its text and title, while the
 * group id is not passed to the view. Data of any other subtype goes to throwCastError with both
 * class objects.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import android.content.Context
import android.view.View

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.view.HeaderWithTextView

internal class HeaderWithTextViewParser : ViewParser {

    override fun parse(viewData: PayDeliveryFragmentContract.View.ViewData, context: Context): View {
        val view = HeaderWithTextView(context)
        if(viewData is PayDeliveryFragmentContract.View.HeaderWithTextViewData){
            view.text = viewData.text
            view.title = viewData.title
        }else{
            throwCastError(viewData.javaClass, this::class.java)
        }
        return view
    }
}
