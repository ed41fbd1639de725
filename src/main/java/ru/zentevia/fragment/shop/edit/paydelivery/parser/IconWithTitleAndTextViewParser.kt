/*
 * Creates a new IconWithHeaderAndTextView on each call and copies title, text and icon from
 * IconWithHeaderAndTextViewData onto it, ignoring the group id. Any other ViewData subtype is
 * passed with both class objects to throwCastError.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import android.content.Context
import android.view.View

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.view.IconWithHeaderAndTextView

internal class IconWithTitleAndTextViewParser : ViewParser {

    override fun parse(viewData: PayDeliveryFragmentContract.View.ViewData, context: Context): View {
        val view = IconWithHeaderAndTextView(context)
        if(viewData is PayDeliveryFragmentContract.View.IconWithHeaderAndTextViewData){
            view.title = viewData.title
            view.text = viewData.text
            view.icon = viewData.icon
        }else{
            throwCastError(viewData.javaClass, this::class.java)
        }
        return view
    }

}
