/*
 * Navigation targets the collection screen can request; the order and digital-purchase moves
 * accept a null item, while the slider needs a non-null one.
 */
package ru.zentevia.presentation.fragment.collection

import ru.zentevia.common.model.workPage.IndexingInfo

interface CollectionRouter {
    fun openMasterProfile(masterId: Long)
    fun openCart()
    fun moveOnOrderPage(item: IndexingInfo?)
    fun moveOnBuyDigitalItem(item: IndexingInfo?)
    fun openWorkPageInSlider(allWorksInSlider: IndexingInfo)
    fun downloadDigital(workId: Long)
    fun openAuthRegPage()
}
