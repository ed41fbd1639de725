/*
 * Sorts campaign items by info.views, largest first; swapping the arguments to compareValues also
 * moves any null value to the end.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign.model

import java.util.Comparator

import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaignItem

class ViewsDescending<T> : Comparator<AdvertisingCampaignItem> {
    override fun compare(first: AdvertisingCampaignItem, second: AdvertisingCampaignItem): Int {
        return compareValues(second.info.views, first.info.views)
    }
}
