/*
 * Finds actions by id and accepts updated source view data lists.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery

interface ActionProvider {
    fun findAction(actionId: Int): PayDeliveryFragmentAction?
    fun updateSourceViewDatas(viewDatas: List<PayDeliveryFragmentContract.View.SourceViewData>)
}
