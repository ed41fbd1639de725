/*
 * Callbacks for actions on the campaign list screen. Most receive the AdvertisingCampaign acted
 * on; onAddFirstWorkClicked and onCampaignAddClicked take no arguments, and onPromoKeyEntered also
 * receives the entered key as a string.
 */
package ru.zentevia.fragment.advertising.contextual.list

import ru.zentevia.fragment.advertising.contextual.AdvertisingCampaign

interface CampaignListListener {
    fun onCampaignClicked(campaign: AdvertisingCampaign)
    fun onSuspendCampaignClicked(campaign: AdvertisingCampaign)
    fun onResumeCampaignClicked(campaign: AdvertisingCampaign)
    fun onEditCampaignClicked(campaign: AdvertisingCampaign)
    fun onRemoveCampaignClicked(campaign: AdvertisingCampaign)
    fun onBuyViewsForCampaignClicked(campaign: AdvertisingCampaign)
    fun onAddFirstWorkClicked()
    fun onCampaignAddClicked()
    fun onPromoKeyEntered(campaign: AdvertisingCampaign, promoKey: String)
    fun onAddItemsToCampaignAction(campaign: AdvertisingCampaign)
}
