/*
 * Builds a CheckboxWithEditFieldView from CheckBoxWithEditFieldViewData. Each parse call creates a
 * new view, stores the data object on it and copies its fields one by one. Unlike the variant with
 * items, no selection is copied. Data of any other subtype is passed with both classes to
 * throwCastError.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import android.content.Context
import android.view.View

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldView

internal class CheckboxWithEditFieldViewParser : ViewParser {

    override fun parse(viewData: PayDeliveryFragmentContract.View.ViewData, context: Context): View {
        val view = CheckboxWithEditFieldView(context)
        if(viewData is PayDeliveryFragmentContract.View.CheckBoxWithEditFieldViewData){
            // The view keeps a reference to the whole data object besides the copied fields.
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
        }else{
            throwCastError(viewData.javaClass, this::class.java)
        }
        return view
    }

}
