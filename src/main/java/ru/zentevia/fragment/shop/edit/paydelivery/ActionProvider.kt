/*
 * Looks up an action by numeric id and receives updated source view data.
 */
package ru.zentevia.fragment.shop.edit.paydelivery

interface ActionProvider {
    fun findAction(actionId : Int) : PayDeliveryFragmentAction
    fun updateSourceViewDatas(viewDatas : List<PayDeliveryFragmentContract.View.SourceViewData>)
}
