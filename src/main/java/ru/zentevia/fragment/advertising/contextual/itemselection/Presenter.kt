/*
 * Drives an item-selection screen for one campaign: it loads pages of items from the model,
 * applies search text and filters, and saves the checked and unchecked ids back to the campaign.
 * Campaign id, filters and search text are shared state that every model request reads when it is
 * made. Call setCampaignId before viewIsReady, because loadPage installs the view listener and
 * starts the first load with whatever id is set. Paging, search, filter changes and submit all
 * arrive through that listener.
 */
package ru.zentevia.fragment.advertising.contextual.itemselection

import ru.zentevia.fragment.advertising.contextual.list.CampaignListModel
import ru.zentevia.server.entities.advertising.contextual.SearchItemsData

class Presenter(
    private val model: CampaignListModel,
    private val view: ItemSelectionView,
    private val router: Router
) {
    /**
     * Stays 0 until setCampaignId is called.
     */
    private var campaignId = 0
    internal var preSelectedFilters = mapOf<String, String>()
    /**
     * Kept after a search so paging and updateItems reuse the same query.
     */
    internal var searchName = ""
    /**
     * Submit reads this instance's checked and unchecked lists; loadPage passes only the instance
     * current at that moment to the view.
     */
    internal var itemInteractionHandler: ItemInteractionHandler = ItemSelectionHandler()

    fun getCampaignId(): Int {
        return campaignId
    }

    fun setCampaignId(campaignId: Int) {
        this.campaignId = campaignId
    }

    fun viewIsReady() {
        loadPage()
    }

    /**
     * Reloads from offset 0 with the current filters and search, then replaces the view's items
     * and selection limit; on failure it only hides the progress bar and keeps the old items.
     */
    fun updateItems() {
        view.showProgressbar(true)
        model.getMasterItems(
            campaignId, preSelectedFilters, 0, searchName,
            { searchItemsData ->
                view.items = searchItemsData.items
                view.maxSelectItems = searchItemsData.maxSelect
                view.showProgressbar(false)
            },
            {
                view.showProgressbar(false)
            }
        )
    }

    private fun loadPage() {
        view.setItemInteractionHandler(itemInteractionHandler)
        view.listener = object : Listener {
            override fun onNewItemsRequest(
                lastPosition: Int,
                loadCallback: (List<ItemData>, Boolean, Boolean) -> Unit
            ) {
                // lastPosition is the offset for the next page; the third callback argument is
                // true on success and false on failure, where an empty list is sent as not at the
                // end.
                model.getMasterItems(
                    campaignId, preSelectedFilters, lastPosition, searchName,
                    { searchItemsData ->
                        loadCallback.invoke(
                            searchItemsData.items,
                            searchItemsData.reachEndOfWorkList,
                            true
                        )
                        view.showProgressbar(false)
                    },
                    {
                        loadCallback.invoke(
                            listOf(),
                            false,
                            false
                        )
                        view.showProgressbar(false)
                    })
            }

            override fun onSearchItemsAction(name: String) {
                // Saved before the request, so later pages use the new query even if this request
                // fails.
                searchName = name
                view.showProgressbar(true)
                model.getMasterItems(
                    campaignId, preSelectedFilters, 0, name,
                    { searchItemsData ->
                        handleSearchItemsRequest(searchItemsData.items)
                        view.showProgressbar(false)
                    },
                    {
                        view.showProgressbar(false)
                    }
                )
            }

            override fun onFiltersClick() {
                // New filters are stored before updateItems so that the reload uses them.
                router.openFiltersPage(preSelectedFilters) { params ->
                    handleNewFilters(params)
                    updateItems()
                }
            }

            override fun onSubmitButtonClicked() {
                view.showProgressbar(true)
                model.setItemsToCampaign(
                    campaignId,
                    itemInteractionHandler.checkedItems,
                    itemInteractionHandler.uncheckedItems,
                    {
                        view.showProgressbar(false)
                        // Closing happens only on success, so after a failure the page stays open
                        // with its selection.
                        router.closePageWithResult(
                            itemInteractionHandler.checkedItems,
                            itemInteractionHandler.uncheckedItems
                        )
                    },
                    {
                        view.showProgressbar(false)
                    }
                )
            }
        }

        // Initial limit until the first successful load replaces it with the server's maxSelect.
        view.maxSelectItems = 10
        updateItems()
    }

    internal fun handleNewFilters(filters: Map<String, String>) {
        preSelectedFilters = filters
    }

    internal fun handleSearchItemsRequest(newItems: List<ItemData>) {
        view.items = newItems
    }

}
