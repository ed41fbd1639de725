/*
 * Sorts campaign items by info.clicks, smallest first, through compareValues, which ranks a null
 * value below any non-null one.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign.model

import java.util.Comparator

import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaignItem

class ClicksAscending<T> : Comparator<AdvertisingCampaignItem> {
    override fun compare(first: AdvertisingCampaignItem, second: AdvertisingCampaignItem): Int {
        return compareValues(first.info.clicks, second.info.clicks)
    }
}
