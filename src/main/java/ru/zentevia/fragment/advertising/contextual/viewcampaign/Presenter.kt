/*
 * Presenter for a screen showing one advertising campaign. It loads the campaign through the
 * model, pushes every field into the view, and then attaches a listener that turns user actions
 * into model or router calls followed by a reload. It shares three pieces of state:
 * campaignViewData from the last full load, which updateStatsData depends on; campaignItems, so
 * re-sorting needs no network call; and campaignFilter, which holds the sort type, order and time.
 * campaignId must be assigned before viewIsReady, because the first load reads it.
 */
package ru.zentevia.fragment.advertising.contextual.viewcampaign

import ru.zentevia.fragment.advertising.contextual.AdvertisingCampaign
import ru.zentevia.fragment.advertising.contextual.AdvertisingCampaignItem
import ru.zentevia.fragment.advertising.contextual.list.CampaignListModel
import ru.zentevia.fragment.advertising.contextual.list.view.AdvertisingMenuItem
import ru.zentevia.fragment.advertising.contextual.viewcampaign.model.CampaignFilterHandler
import ru.zentevia.fragment.advertising.contextual.viewcampaign.view.SortOrder
import ru.zentevia.fragment.advertising.contextual.viewcampaign.view.dropdown.FilterView.FilterValue
import ru.zentevia.server.entities.advertising.contextual.CampaignViewData

class Presenter(val model: CampaignListModel, val view: ViewCampaignInfoFragment, val router: Router) {

    /**
     * Defaults to 0. It is read by loadFullPageData, onWorkRemove and the promo-code activation,
     * so the caller sets it before viewIsReady.
     */
    var campaignId: Int = 0
    /**
     * Set only by a successful full load. updateStatsData dereferences it with !!, so calling that
     * method before any successful load throws.
     */
    private var campaignViewData: CampaignViewData? = null
    val campaignFilter = CampaignFilterHandler()

    /**
     * Items as last received from the server, kept so a sort change can run prepareData again on
     * the same source list.
     */
    private var campaignItems: List<AdvertisingCampaignItem> = listOf()

    fun viewIsReady() {
        loadCampaignInfo()
    }

    /**
     * The raw list is stored before sorting, so later filter changes always start from unsorted
     * data; the view only ever gets prepareData's output.
     */
    fun updateItems(items: List<AdvertisingCampaignItem>) {
        campaignItems = items
        view.setCampaignItems(campaignFilter.prepareData(items))
    }

    private fun loadCampaignInfo() {
        view.setProgressbarIsVisible(true)
        loadFullPageData {
            // The error path of loadFullPageData also calls this block, so the progress bar is
            // hidden and the listener attached whether the load succeeded or failed.
            view.setProgressbarIsVisible(false)

            // The listener is attached only after the first load finishes, so the view cannot send
            // actions before the data and filters exist.
            view.setListener(object : ViewCampaignInfoFragment.Listener {
                override fun onWorkClick(item: CampaignItem) {
                    // Any clickAction other than these two strings is ignored.
                    when (item.clickAction) {
                        "edit_work" -> router.moveToEditItemPage(item.id)
                        "external_view" -> router.moveToItemPage(item.id)
                    }
                }

                // Type and order changes only re-sort the cached items locally; returning true
                // reports the selection as handled.
                override fun onChangeTypeOfStatistics(value: FilterValue): Boolean {
                    campaignFilter.setSortByType(value.id)
                    updateItems(campaignItems)
                    return true
                }

                override fun onChangeSortOrder(order: SortOrder) {
                    campaignFilter.setSortOrder(order)
                    updateItems(campaignItems)
                }

                override fun onChangeSortByTime(value: FilterValue): Boolean {
                    campaignFilter.setSortByTime(value.id)
                    // The time filter is a query parameter, so unlike the type and order changes
                    // it refetches through updateStatsData.
                    updateStatsData()
                    return true
                }

                override fun onWorkRemove(item: CampaignItem) {
                    view.setProgressbarIsVisible(true)
                    // On success only the item list and counters are refetched for the current
                    // time filter, not the whole page.
                    model.deleteItemFromCampaign(campaignId, item.id,
                        {
                            view.setProgressbarIsVisible(false)
                            updateStatsData()
                        },
                        {
                            view.setProgressbarIsVisible(false)
                        }
                    )
                }

                override fun onBuyViewsForCampaignClicked(campaign: AdvertisingCampaign) {
                    // Both !! throw if the campaign's id or its paid flag is null.
                    router.navigateToBuyViews(
                        campaignId = campaign.id!!,
                        campaignWasBeforePayed = campaign.campaignWasBeforePayed!!,
                        onSuccess = { boughtPackage ->
                            view.showSuccessPaymentNotify(campaign)
                            loadFullPageData { }
                            router.notifyUpdate()
                        },
                        onFailure = { err ->
                            if (!err.forceClosed) {
                                // A failed payment shows the error notice only when the flow was
                                // not force-closed; a force-closed flow just reloads the page
                                // silently.
                                view.showErrorPaymentNotify(campaign)
                            } else {
                                loadFullPageData { }
                            }
                        }
                    )
                }

                override fun onEditCampaignClicked(campaign: AdvertisingCampaign) {
                    // The first callback reloads the page. The second shows the payment notice and
                    // notifies the router only when its flag is true, then reloads either way. The
                    // third does nothing.
                    router.navigateToEditCampaign(
                        campaignId = campaign.id!!,
                        campaignWasBeforePayed = campaign.campaignWasBeforePayed!!,
                        {
                            loadFullPageData { }
                        },
                        { successfullyPayed ->
                            if (successfullyPayed) {
                                view.showSuccessPaymentNotify(campaign)
                                router.notifyUpdate()
                            }
                            loadFullPageData { }
                        },
                        {}
                    )
                }

                override fun onResumeCampaignClicked(campaign: AdvertisingCampaign) {
                    view.setProgressbarIsVisible(true)
                    model.resumeCampaign(campaign.id!!,
                        {
                            view.setProgressbarIsVisible(false)
                            loadFullPageData { }
                            router.notifyUpdate()
                        },
                        {
                            view.setProgressbarIsVisible(false)
                        }
                    )
                }

                // A deleted campaign has no page left to reload, so success navigates back to the
                // list instead.
                override fun onRemoveCampaignClicked(campaign: AdvertisingCampaign) {
                    view.setProgressbarIsVisible(true)
                    model.deleteCampaign(campaign.id!!,
                        {
                            view.setProgressbarIsVisible(false)
                            router.navigateToCampaignList()
                        },
                        {
                            view.setProgressbarIsVisible(false)
                        }
                    )
                }

                override fun onPromoKeyEntered(campaign: AdvertisingCampaign, promoKey: String) {
                    view.setProgressbarIsVisible(true)
                    // The promo key is activated only after the check passes. A failed check
                    // reopens the input window so the user can try again, while a failed
                    // activation only hides the progress bar.
                    model.checkPromocode(campaign.id!!, promoKey,
                        {
                            model.activatePromocode(this@Presenter.campaignId, promoKey,
                                {
                                    view.setProgressbarIsVisible(false)
                                    // The success notice appears only for a campaign that had not
                                    // been paid for before.
                                    if (!campaign.campaignWasBeforePayed!!) {
                                        view.showSuccessPaymentNotify(campaign)
                                    }
                                    loadFullPageData { }
                                    router.notifyUpdate()
                                },
                                {
                                    view.setProgressbarIsVisible(false)
                                }
                            )
                        },
                        {
                            view.setProgressbarIsVisible(false)
                            view.showInputPromoKeyWindow(campaign)
                        }
                    )
                }

                override fun onSuspendCampaignClicked(campaign: AdvertisingCampaign) {
                    view.setProgressbarIsVisible(true)
                    model.suspendCampaign(campaign.id!!,
                        {
                            view.setProgressbarIsVisible(false)
                            loadFullPageData { }
                            router.notifyUpdate()
                        },
                        {
                            view.setProgressbarIsVisible(false)
                        }
                    )
                }

                override fun onAddItemsToCampaignAction(campaign: AdvertisingCampaign) {
                    // Adding items reuses the edit-campaign flow unchanged.
                    onEditCampaignClicked(campaign)
                }

                override fun onEditCampaignNameClicked(campaign: AdvertisingCampaign) {
                    // Only the name is updated from the callback's result; no full reload follows.
                    router.navigateToEditName(view.campaignName, campaign.id!!) {
                        view.setCampaignName(it)
                        router.notifyUpdate()
                    }
                }
            })
        }
    }

    /**
     * Fetches the campaign for campaignId and fills the view, the filters and the item list in one
     * pass. onSuccess runs after either outcome; on failure the view keeps whatever it showed
     * before.
     */
    fun loadFullPageData(onSuccess: () -> Unit) {
        model.loadCampaignInfo(
            campaignId, {
                campaignViewData = it

                view.setCampaignData(it.campaignData!!)

                view.setCampaignName(it.campaignData!!.name!!)

                view.setTopPromptColor(it.topPromptData?.color)
                view.setTopPromptText(it.topPromptData?.text)
                view.setTopPromptCounter(it.topPromptData?.counter?.toString())
                view.setTopPromptIsVisible(it.topPromptData?.show ?: false)

                view.setCampaignInfoViews(it.campaignData!!.info.views.toString())
                view.setCampaignInfoClicks(it.campaignData!!.info.clicks.toString())
                view.setCampaignInfoCtr(it.campaignData!!.info.ctr)

                view.setWasPaidBefore(it.campaignData!!.campaignWasBeforePayed!!)

                view.setMenuItems(
                    it.campaignData!!.availableMenuActions?.map {
                        // An id that getById cannot resolve throws on the !!, which fails the
                        // whole load callback.
                        AdvertisingMenuItem.getById(it)!!
                    } ?: listOf()
                )

                view.setAction(
                    it.campaignData!!.availableCampaignAction?.let { action ->
                        AdvertisingMenuItem.getById(
                            action
                        )
                    }
                )

                // Uses the server-selected type filter, otherwise the first one. For example, [a,
                // b(selected)] gives b and [a, b] with none selected gives a; an empty list throws
                // at index 0.
                val previousSelectedFilter =
                    it.sortTypeFilters.find { filter -> filter.selected }?.id
                        ?: it.sortTypeFilters[0].id
                campaignFilter.setSortByType(
                    previousSelectedFilter
                )
                campaignFilter.setSortOrder(
                    SortOrder.getById(it.sortOrder)
                )
                // Prefers the time filter the server marks as selected and falls back to the first
                // one. An empty list fails on the !!.
                campaignFilter.setSortByTime(
                    (it.sortTimeFilters.find { filter -> filter.selected }
                        ?: it.sortTimeFilters.firstOrNull())!!.id
                )

                // Runs after all three filter settings so that prepareData sorts with the server's
                // saved state rather than the previous one.
                updateItems(it.campaignData!!.items)

                // The dropdowns are filled with the server's selected flags, matching the values
                // just given to campaignFilter.
                view.setSortByTimeDropdownItems(it.sortTimeFilters.map {
                    FilterValue(
                        it.id,
                        it.selected,
                        it.name
                    )
                })
                view.setSortByTypeDropdownItems(it.sortTypeFilters.map {
                    FilterValue(
                        it.id,
                        it.selected,
                        it.name
                    )
                })
                // The direction is read back from campaignFilter so the indicator matches the
                // order prepareData just used.
                view.setSortDirection(campaignFilter.sortOrder)

                onSuccess()
            },
            {
                view.setProgressbarIsVisible(false)
                onSuccess()
            }
        )
    }

    /**
     * Refetches items and counters for the current time filter, using the campaign id from the
     * cached campaignViewData rather than campaignId.
     */
    fun updateStatsData() {
        view.setProgressbarIsVisible(true)
        model.getCampaignItems(
            campaignViewData!!.campaignData!!.id!!,
            campaignFilter.sortByTime,
            {
                // Only the items and the view, click and CTR counters refresh; the name, menu,
                // action and top prompt keep their last full-load values.
                updateItems(it.items)
                view.setCampaignInfoViews(it.info.views.toString())
                view.setCampaignInfoClicks(it.info.clicks.toString())
                view.setCampaignInfoCtr(it.info.ctr)
                view.setProgressbarIsVisible(false)
            },
            {
                view.setProgressbarIsVisible(false)
            }
        )
    }
}
