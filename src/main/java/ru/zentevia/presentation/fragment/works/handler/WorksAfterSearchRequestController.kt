/*
 * Builds paged search requests for the works screen and sends them to the view model. Construction
 * reads the campaign flag and rubric fields from the fragment arguments and requests the first
 * page right away. needsMoreItems reports a page with fewer works than asked through the callback.
 * handleResult then advances pageNumber, which putCommonParams turns into the from offset of the
 * next request.
 */
package ru.zentevia.presentation.fragment.works.handler

import android.content.res.Resources
import android.os.Bundle
import ru.zentevia.common.model.itemEntity.EntityFindItemsData
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.works.WorksAfterSearchViewModel
import ru.zentevia.presentation.fragment.works.WorksFragment
import unnamed.ResultCallback

class WorksAfterSearchRequestController(
    val resources: Resources,
    val arguments: Bundle,
    val viewModel: WorksAfterSearchViewModel,
    val fragmentCallback: ResultCallback
) {
    var pageNumber: Int = 0

    val campaignMode: Boolean
    var catsectionId: Long = 0L
    var catalogue: String? = null
    var searchName: String? = null
    var remainingCount = 0

    /**
     * While true, the search screen builds a result page without the extra CAS works call. Nothing
     * in the controller sets it.
     */
    var isRequestInProcess = false

    init {
        campaignMode = arguments.getBoolean(WorksFragment.isSaleScreenKey, false)

        // Missing rubric params leave catsectionId 0, and catalogue and searchName null.
        val rubricParams: RubricParams? =
            arguments.getSerializable("rubric_params") as RubricParams?
        if (rubricParams != null) {
            catsectionId = rubricParams.rubricTimestamp
            catalogue = rubricParams.rubricName
            searchName = rubricParams.additionalParams.searchName
        }

        val params = Bundle()
        // In loyalty mode, the first request carries the online-sale and loyalty filters.
        if (arguments.getBoolean(WorksFragment.inLoyaltyKey, false)) {
            params.putInt("filter_online_sale", 2)
            params.putInt("filter_loyalty", 1)
        }
        // pageNumber is still 0 here, so the first request asks from offset 0.
        loadItems(params)
    }

    /**
     * Example: minWorks 20 with 12 works sets remainingCount to 8, reports the page and returns
     * true; 20 or more works returns false without reporting or advancing the page.
     */
    fun needsMoreItems(minWorks: Int, data: EntityFindItemsData): Boolean {
        return if (data.entityWorkData.workInfoList.size < minWorks) {
            remainingCount = minWorks - data.entityWorkData.workInfoList.size
            handleResult(data)
            true
        } else {
            false
        }
    }

    fun putCommonParams(params: Bundle) {
        params.putInt("perpage", 40)

        // A catsectionId already in the bundle wins over the rubric value.
        if (!params.containsKey("catsectionId")) {
            params.putLong("catsectionId", catsectionId)
        }
        // catalogue is added only when non-empty, while search_name is put even when null.
        if (!catalogue.isNullOrEmpty()) {
            params.putString("catalogue", catalogue)
        }
        // Example: pageNumber 2 gives from 80, matching perpage 40.
        params.putInt("from", pageNumber * PAGE_SIZE)
        params.putString("search_name", searchName)
    }

    fun loadItems(bundle: Bundle) {
        // Campaign mode adds campaign_id, 0 when absent from the arguments, and loads through
        // getItemsForSale instead of getFoundData.
        if (campaignMode) {
            // Режим кампании с товарами для продажи
            bundle.putLong(
                "campaign_id",
                arguments.getLong(WorksFragment.campaignIdKey, 0L)
            )
            putCommonParams(bundle)
            viewModel.getItemsForSale(bundle)
        } else {
            // Обычный режим загрузки работ
            putCommonParams(bundle)
            viewModel.getFoundData(bundle)
        }
    }

    fun handleResult(data: EntityFindItemsData) {
        fragmentCallback.onWorksAfterSearchRequestResult(data, pageNumber)
        // Incremented after the callback, so the callback gets the index of the page just
        // delivered.
        pageNumber++
    }

    companion object {
        private const val PAGE_SIZE = 40
    }
}
