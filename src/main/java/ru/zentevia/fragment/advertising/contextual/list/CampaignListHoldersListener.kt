/*
 * Callbacks for user actions on a campaign row, each receiving the AdvertisingCampaign the row was
 * bound to; menu and action-button events also carry the chosen AdvertisingMenuItem.
 */
package ru.zentevia.fragment.advertising.contextual.list

import ru.zentevia.fragment.advertising.contextual.AdvertisingCampaign
import ru.zentevia.fragment.advertising.contextual.list.view.AdvertisingMenuItem

interface CampaignListHoldersListener {
    fun onCampaignClicked(campaign: AdvertisingCampaign)
    fun onResumeCampaignClicked(campaign: AdvertisingCampaign)
    fun onBuyShowsForCampaignClicked(campaign: AdvertisingCampaign)
    fun onMenuItemClicked(campaign: AdvertisingCampaign, menuItem: AdvertisingMenuItem)
    fun onActionButtonClicked(campaign: AdvertisingCampaign, action: AdvertisingMenuItem)
}
