/*
 * Callbacks that campaign list item holders send to their owner. Each one passes the tapped
 * campaign, and menu and action-button taps also pass the chosen AdvertisingMenuItem.
 */
package ru.zentevia.presentation.fragment.advertising.list

import ru.zentevia.presentation.fragment.advertising.AdvertisingCampaign
import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem

interface CampaignListHoldersListener {

    fun onCampaignClicked(campaign: AdvertisingCampaign)

    fun onMenuItemClicked(campaign: AdvertisingCampaign, menuItem: AdvertisingMenuItem)

    fun onResumeCampaignClicked(campaign: AdvertisingCampaign)

    fun onActionButtonClicked(campaign: AdvertisingCampaign, action:AdvertisingMenuItem)

    fun onBuyShowsForCampaignClicked(campaign: AdvertisingCampaign)


}
