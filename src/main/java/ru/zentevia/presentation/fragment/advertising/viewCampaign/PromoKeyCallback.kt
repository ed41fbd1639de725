package ru.zentevia.presentation.fragment.advertising.viewCampaign

import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign

import unnamed.ActionThunk
import unnamed.StringCallback

class PromoKeyCallback(
    private val fragment: ViewCampaignInfoFragment,
    private val campaign: AdvertisingCampaign
) : StringCallback {
    /**
     * Does nothing until campaign info has loaded, because the presenter is only reachable through
     * campaignPresenterListener.
     */
    override fun onResult(key: String) {
        fragment.campaignPresenterListener?.presenter?.run {
            view.setLoading(true)
            listModel.checkPromocode(
                campaign.id!!,
                key,
                {
                    if (!view.isAdded) return@checkPromocode
                    // A key that checks out is applied to the campaign (ActionThunk kind 18), which
                    // then shows the payment's status and reloads the campaign.
                    ActionThunk(this, key, campaign, 18).invoke()
                }
            ) {
                view.setLoading(false)
            }
        }
    }
}
