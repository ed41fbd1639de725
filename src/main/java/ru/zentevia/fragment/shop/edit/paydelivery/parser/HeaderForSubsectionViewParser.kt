/*
 * Creates a new HeaderForSubsectionView and sets its title from HeaderForSubsectionViewData,
 * leaving the group id unused. Any other data subtype is handed to throwCastError with both
 * classes.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import android.content.Context
import android.view.View

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.view.HeaderForSubsectionView

internal class HeaderForSubsectionViewParser : ViewParser {

    override fun parse(viewData: PayDeliveryFragmentContract.View.ViewData, context: Context): View {
        val view = HeaderForSubsectionView(context)
        if(viewData is PayDeliveryFragmentContract.View.HeaderForSubsectionViewData){
            view.title = viewData.title
        }else{
            throwCastError(viewData.javaClass, this::class.java)
        }
        return view
    }
}
