/*
 * Pairs recalculated campaign items with their summary info; both types come from the contextual
 * advertising fragment package.
 */
package ru.zentevia.server.entities.advertising.contextual

import ru.zentevia.fragment.advertising.contextual.AdvertisingCampaignInfo
import ru.zentevia.fragment.advertising.contextual.AdvertisingCampaignItem

data class AdvertisingCampaignRecalculate(
   var items: List<AdvertisingCampaignItem>,
   var info: AdvertisingCampaignInfo
)
