/*
 * Loads one advertising campaign's summary and items for ViewCampaignInfoFragment and writes the
 * results straight into that fragment's views and adapter. loadCampaignInfo must succeed first. It
 * stores the response, sets the sort type, order and time in filterHandler, and gives the fragment
 * a CampaignEditorOpener so the fragment's menu actions can reach this presenter.
 * loadCampaignStatistics then fetches items for the stored campaign with the chosen time filter,
 * and updateItems sorts them and maps them into adapter rows. Each network callback returns early
 * once the fragment is no longer added.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign

import ru.zentevia.R
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaignItem
import ru.zentevia.core.networking.entities.advertising.CampaignViewData
import ru.zentevia.presentation.fragment.advertising.list.CampaignListModel
import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem
import ru.zentevia.presentation.fragment.advertising.viewCampaign.model.CampaignFilterHandler
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.SortOrder
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown.FilterView

class Presenter(
    val listModel: CampaignListModel,
    val view: ViewCampaignInfoFragment,
    val router: Router
) {
    /**
     * Starts at 0 and must be set before loadCampaignInfo; the fragment sets it right after
     * building the presenter.
     */
    var campaignId: Int = 0
    /**
     * Null until the first successful loadCampaignInfo; loadCampaignStatistics takes the campaign
     * id from it.
     */
    private var campaignViewData: CampaignViewData? = null
    /**
     * The last item list from the server, in response order; updateItems sorts a copy and leaves
     * this list as it is.
     */
    @JvmField internal var items: List<AdvertisingCampaignItem> = emptyList()
    @JvmField internal val filterHandler = CampaignFilterHandler()

    /**
     * onLoaded runs only on success, after the views are filled; a failure only clears the loading
     * state. For sort type and time, the filter flagged selected wins, else the first one, else an
     * empty id. For example, type filters views (not selected) and clicks (selected) give
     * "clicks".
     */
    fun loadCampaignInfo(onLoaded: () -> Unit) {
        listModel.loadCampaignInfo(
            campaignId,
            callbackSuccess = { data ->
                if (!view.isAdded) return@loadCampaignInfo
                campaignViewData = data
                // the campaign's own views, clicks and CTR above its items
                view.titleView?.text = data.campaignData?.name
                data.campaignData?.info?.let { info ->
                    view.viewsCountText?.text = info.views.toString()
                    view.clicksCountText?.text = info.clicks.toString()
                    // The CTR resource string is formatted with two arguments: the CTR value and a
                    // literal "%".
                    view.ctrText?.text = view.getString(R.string.advertising_clicks_count_unit, info.ctr, "%")
                }
                filterHandler.sortByType = (data.sortTypeFilters.firstOrNull { it.selected } ?: data.sortTypeFilters.firstOrNull())?.id.orEmpty()
                filterHandler.sortOrder = SortOrder.getById(data.sortOrder)
                filterHandler.sortByTime = (data.sortTimeFilters.firstOrNull { it.selected } ?: data.sortTimeFilters.firstOrNull())?.id.orEmpty()
                // the sort lists and direction, and the campaign's own action, as the server gives them
                view.campaignData = data.campaignData
                if (data.sortTypeFilters.isNotEmpty()) view.sortByFilter?.items = data.sortTypeFilters.map { FilterView.FilterValue(it.id, it.selected, it.name) }
                if (data.sortTimeFilters.isNotEmpty()) view.sortOrderFilter?.items = data.sortTimeFilters.map { FilterView.FilterValue(it.id, it.selected, it.name) }
                view.sortDirectionArrow?.directionArrow = filterHandler.sortOrder
                view.showCampaignAction(AdvertisingMenuItem.getById(data.campaignData?.availableCampaignAction ?: 0))
                view.campaignPresenterListener = CampaignEditorOpener(this)
                onLoaded()
            },
            callbackFail = {
                if (view.isAdded) view.setLoading(false)
            }
        )
    }

    /**
     * Sorts by filterHandler's type and order, then replaces the adapter's rows with one
     * CampaignItem per item.
     */
    fun updateItems(items: List<AdvertisingCampaignItem>) {
        // Any other type, including an empty id, and any order other than ASC or DESC keep the
        // server's order.
        val sortedItems = when {
            filterHandler.sortByType == "views" && filterHandler.sortOrder == SortOrder.DESC -> items.sortedByDescending { it.info.views }
            filterHandler.sortByType == "views" && filterHandler.sortOrder == SortOrder.ASC -> items.sortedBy { it.info.views }
            filterHandler.sortByType == "clicks" && filterHandler.sortOrder == SortOrder.DESC -> items.sortedByDescending { it.info.clicks }
            filterHandler.sortByType == "clicks" && filterHandler.sortOrder == SortOrder.ASC -> items.sortedBy { it.info.clicks }
            // CTR is a string, so it is sorted by its parsed number. Values that fail to parse
            // become null, which sortedBy puts first and sortedByDescending last. For example,
            // "2.5", "x" and "10" sort ascending as "x", "2.5", "10".
            filterHandler.sortByType == "ctr" && filterHandler.sortOrder == SortOrder.DESC -> items.sortedByDescending { it.info.ctr.toDoubleOrNull() }
            filterHandler.sortByType == "ctr" && filterHandler.sortOrder == SortOrder.ASC -> items.sortedBy { it.info.ctr.toDoubleOrNull() }
            else -> items
        }
        // The shown metric follows the sort type; anything but views or clicks, including an empty
        // id, shows the CTR column even though the order is left unsorted.
        val mappedItems = sortedItems.map { item ->
            val contentType = when(filterHandler.sortByType) {
                "views" -> ContentType.VIEWS
                "clicks" -> ContentType.CLICKS
                else -> ContentType.CTR
            }
            return@map CampaignItem(
                item.id,
                item.name,
                item.imageUrl,
                when(contentType) {
                    // Views and clicks are shown as plain numbers; CTR is shown as the string the
                    // server sent.
                    ContentType.VIEWS -> item.info.views.toString()
                    ContentType.CLICKS -> item.info.clicks.toString()
                    ContentType.CTR -> item.info.ctr
                },
                item.reasonDisabled,
                item.clickAction,
                contentType
            )
        }
        // The adapter is created in onViewCreated and must exist here; the whole list is replaced
        // and fully redrawn.
        view.itemsAdapter!!.items = mappedItems
        view.itemsAdapter!!.notifyDataSetChanged()
    }

    /**
     * Needs campaignViewData from a successful loadCampaignInfo, or the !! chain throws. The
     * method turns loading on; on success it stores the raw items, shows them sorted and clears
     * loading, and on failure it only clears loading.
     */
    fun loadCampaignStatistics() {
        view.setLoading(true)
        listModel.getCampaignItems(
            campaignViewData!!.campaignData!!.id!!,
            filterHandler.sortByTime,
            callbackSuccess = { data ->
                if (!view.isAdded) return@getCampaignItems
                this.items = data.items
                updateItems(data.items)
                view.setLoading(false)
            },
            callbackFail = {
                if (!view.isAdded) return@getCampaignItems
                view.setLoading(false)
            }
        )
    }
}
