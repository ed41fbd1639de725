/*
 * Builds the Android view for a checkbox-with-edit-field-and-items row from its view data. parse
 * makes a new CheckboxWithEditFieldAndItemsView on every call, keeps the whole data object on it
 * and copies each field of CheckBoxWithEditFieldAndItemsViewData onto it. Any other ViewData
 * subtype goes to throwCastError with both class objects.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import android.content.Context
import android.view.View

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldAndItemsView

internal class CheckboxWithEditFieldAndItemsViewParser : ViewParser {

    override fun parse(viewData: PayDeliveryFragmentContract.View.ViewData, context: Context): View {
        val view = CheckboxWithEditFieldAndItemsView(context)
        // The smart cast lets the following lines read the subtype's fields without explicit
        // casts.
        if(viewData is PayDeliveryFragmentContract.View.CheckBoxWithEditFieldAndItemsViewData){
            view.viewData = viewData
            view.asAction = viewData.as_action
            view.enable = viewData.enabled
            view.hint = viewData.hint
            view.info = viewData.info
            view.request = viewData.request
            view.title = viewData.title
            view.viewId = viewData.viewName
            view.pressed = viewData.pressed
            view.currency = viewData.currency
            view.cityOriginId = viewData.cityOriginId
            view.cityOriginName = viewData.cityOrigin
            view.checked = viewData.checked
            view.onlyCheck = viewData.onlyCheck
            view.selected = viewData.select
        }else{
            throwCastError(viewData.javaClass, this::class.java)
        }
        return view
    }

}
