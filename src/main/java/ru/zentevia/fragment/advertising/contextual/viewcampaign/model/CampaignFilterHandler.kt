/*
 * Sorts advertising campaign items by a chosen metric and direction, then turns them into display
 * items that show that metric's value. Both sortByType and sortOrder must be set before either
 * method is called, and prepareData sorts first so the order and the shown counter come from the
 * same settings.
 */
package ru.zentevia.fragment.advertising.contextual.viewcampaign.model

import ru.zentevia.fragment.advertising.contextual.AdvertisingCampaignItem
import ru.zentevia.fragment.advertising.contextual.viewcampaign.CampaignItem
import ru.zentevia.fragment.advertising.contextual.viewcampaign.ContentType
import ru.zentevia.fragment.advertising.contextual.viewcampaign.view.SortOrder

class CampaignFilterHandler {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; sortItems
     * recognises only "views", "clicks" and "ctr".
     */
    lateinit var sortByType: String
    lateinit var sortOrder: SortOrder
    lateinit var sortByTime: String

    fun sortItems(items: List<AdvertisingCampaignItem>): List<AdvertisingCampaignItem> {
        // An unrecognised key leaves the list in its incoming order.
        return when {
            sortByType == "views" && sortOrder == SortOrder.DESC ->
                items.sortedByDescending { it.info.views }

            sortByType == "views" && sortOrder == SortOrder.ASC ->
                items.sortedBy { it.info.views }

            sortByType == "clicks" && sortOrder == SortOrder.DESC ->
                items.sortedByDescending { it.info.clicks }

            sortByType == "clicks" && sortOrder == SortOrder.ASC ->
                items.sortedBy { it.info.clicks }

            // CTR text that fails to parse becomes null, and nulls compare lowest: they sort last
            // here and first in ascending order.
            sortByType == "ctr" && sortOrder == SortOrder.DESC ->
                items.sortedByDescending { it.info.ctr.toDoubleOrNull() }

            sortByType == "ctr" && sortOrder == SortOrder.ASC ->
                items.sortedBy { it.info.ctr.toDoubleOrNull() }

            else -> items
        }
    }

    fun prepareData(items: List<AdvertisingCampaignItem>): List<CampaignItem> {
        return sortItems(items).map {

            // Every key other than "views" or "clicks" falls to CTR, so an unsorted list still
            // shows CTR values.
            val contentType = when (sortByType) {
                "views" -> ContentType.VIEWS
                "clicks" -> ContentType.CLICKS
                else -> ContentType.CTR
            }

            // The count is always text; CTR is passed through unparsed.
            val counterValue = when (contentType) {
                ContentType.VIEWS -> it.info.views.toString()
                ContentType.CLICKS -> it.info.clicks.toString()
                else -> it.info.ctr
            }

            CampaignItem(
                id = it.id,
                name = it.name,
                imageUrl = it.imageUrl,
                count = counterValue,
                reasonBlocking = it.reasonDisabled,
                clickAction = it.clickAction,
                contentType = contentType
            )
        }
    }
}
