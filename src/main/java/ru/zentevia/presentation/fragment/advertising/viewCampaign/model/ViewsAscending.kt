/*
 * Sorts campaign items by info.views, smallest first, through compareValues, which ranks a null
 * value below any non-null one.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign.model

import java.util.Comparator

import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaignItem

class ViewsAscending<T> : Comparator<AdvertisingCampaignItem> {
    override fun compare(first: AdvertisingCampaignItem, second: AdvertisingCampaignItem): Int {
        return compareValues(first.info.views, second.info.views)
    }
}
