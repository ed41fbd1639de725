/*
 * Opens the item selection screen for a campaign through the presenter's router; one callback
 * hides the loading state and the other reloads campaign info and then its statistics.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign

import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign

class CampaignEditorOpener(val presenter: Presenter) {
    fun openCampaignEditor(campaign: AdvertisingCampaign) {
        presenter.router.navigateToItemSelection(
            campaign.id!!,
            campaign.campaignWasBeforePayed!!,
            { presenter.view.setLoading(false) },
            { presenter.loadCampaignInfo(presenter::loadCampaignStatistics) }
        ) {}
    }
}
