/*
 * Screen-level callbacks for the advertising campaign list. Every method except the two add
 * actions receives the campaign it concerns, and promo key entry also receives the typed key.
 */
package ru.zentevia.presentation.fragment.advertising.list

import ru.zentevia.presentation.fragment.advertising.AdvertisingCampaign

interface CampaignListListener {

    fun onCampaignAddClicked()

    fun onCampaignClicked(campaign: AdvertisingCampaign)

    fun onEditCampaignClicked(campaign: AdvertisingCampaign)

    fun onRemoveCampaignClicked(campaign: AdvertisingCampaign)

    fun onResumeCampaignClicked(campaign: AdvertisingCampaign)

    fun onSuspendCampaignClicked(campaign: AdvertisingCampaign)

    fun onPromoKeyEntered(campaign: AdvertisingCampaign, promoKey: String)

    fun onAddItemsToCampaignAction(campaign: AdvertisingCampaign)

    fun onAddFirstWorkClicked()

    fun onBuyViewsForCampaignClicked(campaign: AdvertisingCampaign)
}
