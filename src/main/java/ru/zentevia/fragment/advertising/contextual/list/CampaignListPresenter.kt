/*
 * Presents the contextual advertising campaign list by tying a model, the fragment view and a
 * router together. viewIsReady loads the list and then registers one listener that handles every
 * user action on it. Each model action shows the progress bar, passes success and failure
 * callbacks, hides the bar in both, and reloads through updateData only on success. Router flows
 * return results through callbacks that decide which payment notice to show and whether to reload.
 * updateData can also redirect to campaign creation or to the old advertising page instead of
 * showing the list.
 */
package ru.zentevia.fragment.advertising.contextual.list

import ru.zentevia.fragment.advertising.contextual.AdvertisingCampaign
import ru.zentevia.fragment.advertising.contextual.AdvertisingCampaignInfo

class CampaignListPresenter(
    private val model: CampaignListModel,
    private val view: ContextualAdvertisingPageFragment,
    private val router: Router) {


    public fun viewIsReady() {
        updateData()
        view.setListener(object : CampaignListListener {
            override fun onSuspendCampaignClicked(campaign: AdvertisingCampaign) {
                view.setProgressbarIsVisible(true)
                // The !! means a campaign with a null id throws here before the progress bar is
                // hidden; the same holds for every id-based action below.
                model.suspendCampaign(campaign.id!!, {
                    view.setProgressbarIsVisible(false)
                    updateData()
                }, {
                    view.setProgressbarIsVisible(false)
                })
            }

            // Adding items to a campaign reuses the edit flow rather than a separate screen.
            override fun onAddItemsToCampaignAction(campaign: AdvertisingCampaign) {
                onEditCampaignClicked(campaign)
            }

            override fun onPromoKeyEntered(campaign: AdvertisingCampaign, promoKey: String) {
                view.setProgressbarIsVisible(true)
                // The key is checked first, and only a key that passes the check is activated; a
                // failed check reopens the input window so the user can enter it again.
                model.checkPromocode(campaign.id!!, promoKey, {
                    // The promo key is valid, so activate it for the campaign
                    model.activatePromocode(campaign.id!!, promoKey, {
                        view.setProgressbarIsVisible(false)
                        // The payment notice appears only for campaigns that were never paid, so a
                        // key on an already paid campaign just refreshes the list.
                        if(!campaign.campaignWasBeforePayed!!) {
                            view.showSuccessPaymentNotify(campaign)
                        }
                        updateData()
                    }, {
                        view.setProgressbarIsVisible(false)
                    })
                }, {
                    view.setProgressbarIsVisible(false)
                    view.showInputPromoKeyWindow(campaign)
                })
            }

            override fun onRemoveCampaignClicked(campaign: AdvertisingCampaign) {
                view.setProgressbarIsVisible(true)
                model.deleteCampaign(campaign.id!!, {
                    view.setProgressbarIsVisible(false)
                    updateData()
                }, {
                    view.setProgressbarIsVisible(false)
                })
            }

            override fun onCampaignClicked(campaign: AdvertisingCampaign) {
                router.navigateToViewCampaign(campaign.id!!, {
                    updateData()
                })
            }

            override fun onCampaignAddClicked() {
                // This object exists only to carry the new campaign id into the payment notice;
                // its empty items and zero info are never loaded from the model.
                val campaign: AdvertisingCampaign = AdvertisingCampaign(
                    items = emptyList(),
                    campaignInfo =  AdvertisingCampaignInfo("0",0,0)
                )
                router.navigateToCreateCampaign({
                    updateData()
                    campaign.id = it.campaignId
                    view.showSuccessPaymentNotify(campaign)
                }, {
                    // A force-closed creation shows no error, but the list is reloaded in every
                    // failure case.
                    if (!it.forceClosed) {
                        campaign.id = it.campaignId
                        view.showErrorPaymentNotify(campaign)
                    }
                    updateData()
                })
            }

            override fun onAddFirstWorkClicked() {
                router.navigateToCreateFirstWork()
            }

            override fun onResumeCampaignClicked(campaign: AdvertisingCampaign) {
                view.setProgressbarIsVisible(true)
                model.resumeCampaign(campaign.id!!, {
                    view.setProgressbarIsVisible(false)
                    updateData()
                }, {
                    view.setProgressbarIsVisible(false)
                })
            }

            override fun onEditCampaignClicked(campaign: AdvertisingCampaign) {
                // The second callback receives a Boolean, and true shows the success notice; the
                // third callback does nothing.
                router.navigateToEditCampaign(campaign.id!!, campaign.campaignWasBeforePayed!!,{
                    updateData()
                }, {
                    if(it) {
                        view.showSuccessPaymentNotify(campaign)
                    }
                    updateData()
                }, {

                })
            }

            override fun onBuyViewsForCampaignClicked(campaign: AdvertisingCampaign) {
                router.navigateToBuyViews(campaign.id!!, campaign.campaignWasBeforePayed!!,
                    true, {
                        view.showSuccessPaymentNotify(campaign)
                        updateData()
                    }, {
                        // Only a force-closed purchase reloads the list; an ordinary failure shows
                        // the error notice and leaves the list as it was.
                        if (!it.forceClosed) {
                            view.showErrorPaymentNotify(campaign)
                        } else {
                            updateData()
                        }
                    })
            }

        })
    }
    /**
     * The loaded result picks one branch: forced creation, the old page, or showing the list. The
     * progress bar, add permission and top prompt are then updated in every branch.
     */
    private fun updateData() {
        view.setProgressbarIsVisible(true)
        model.loadCampaigns({
            view.setNoItemsPageVisible(it.masterHasNoItems)
            if (it.moveCreateCampaign) {
                val campaign: AdvertisingCampaign = AdvertisingCampaign(
                    items = emptyList(),
                    campaignInfo =  AdvertisingCampaignInfo("0",0,0)
                )
                view.setProgressbarIsVisible(true)
                router.navigateToCreateCampaign({ result ->
                    updateData()
                    campaign.id = result.campaignId
                    view.setProgressbarIsVisible(false)
                    view.showSuccessPaymentNotify(campaign)
                }, { result ->
                    view.setProgressbarIsVisible(false)
                    if (!result.forceClosed) {
                        campaign.id = result.campaignId
                        view.showErrorPaymentNotify(campaign)
                        updateData()
                    }
                    else if(result.forceClosed && result.campaignId == 0) {
                        router.closePage()
                    }
                    else {
                        updateData()
                    }
                })
            } else if (it.moveToOldPage) {
                router.navigateToOldAdvertisingPage()
            } else {
                view.setCampaigns(it.list)
            }
            view.setProgressbarIsVisible(false)
            view.setCanAddCampaigns(it.canAddCampaign)
            view.setTopPrompt(it.topPrompt)
        }, {
            // On load failure only the progress bar is hidden, and the list currently shown stays
            // on screen.
            view.setProgressbarIsVisible(false)
        })
    }
}
