/*
 * Holds a list of campaign items plus a separate info object for the list.
 */
package ru.zentevia.core.networking.entities.advertising

data class AdvertisingCampaignRecalculate(
	var items: List<AdvertisingCampaignItem>,
	var info: AdvertisingCampaignInfo
)
