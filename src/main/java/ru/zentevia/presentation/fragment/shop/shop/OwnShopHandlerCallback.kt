/*
 * Shop list callbacks: emptiness check, list reload, handling of responses and errors, adapter
 * refresh, action mode and removal of a work item.
 */
package ru.zentevia.presentation.fragment.shop.shop

import ru.zentevia.core.networking.entities.shop.get.EntityMasterItemsData

interface OwnShopHandlerCallback {
    fun isOwnShopEmpty(): Boolean
    fun updateShopList(isFilterSet: Boolean)
    fun stopProgressOnError()
    fun notifyAdapterDataSetChanged()
    fun proceedResponse(data: EntityMasterItemsData?, isFilterSet: Boolean)

    fun notifyActionModeStarted()
    fun notifyActionModeFinished()
    fun removeWorkFromList(work: EntityItem)
}
