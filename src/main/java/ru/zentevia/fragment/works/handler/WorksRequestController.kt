/*
 * Loads a paged list of works for a fragment from the server, can splice context-ad works into
 * each page, and reports the results through Listener. Construction immediately sends the first
 * request, built from the fragment's arguments and the search name. A successful response is
 * either handed over at once or held until an ad request finishes; both paths end in
 * proceedResponse, which notifies the listener and advances pageRequest. pageRequest then sets the
 * next query's "from" offset and the ad zone. applyFilter restarts paging from the first page, and
 * cancel disposes the outstanding subscriptions.
 */
package ru.zentevia.fragment.works.handler

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.zentevia.R
import ru.zentevia.fragment.works.IN_LOYALTY
import ru.zentevia.fragment.works.WorksFragment
import ru.zentevia.persisted.User
import ru.zentevia.server.ZenteviaService
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.items.EntityWorkInfo
import ru.zentevia.server.entities.items.find.EntityFindItemsData
import ru.zentevia.server.lmService
import ru.zentevia.utils.EcosystemUtils
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.convertToWorkInfos
import ru.zentevia.utils.ext.put
import ru.zentevia.utils.ext.randomSlices
import server.ResponseType
import java.net.HttpURLConnection

class WorksRequestController(
    private val fragment: Fragment,
    val parentId: Long,
    private val catalogue: String?,
    private val searchName: String,
    val from: Int,
    private val listener: Listener,
) {

    companion object {

        /**
         * Page size, used both as the "perpage" query value and as the step for page offsets and
         * favourite indices; it can be read from outside but only assigned inside the class.
         */
        var PER_PAGE = 40
            private set

    }


    private var mRequestCall: Disposable? = null
    private var checkForFavouritesCall: Disposable? = null
    private var contextAdsCall: Disposable? = null
    /**
     * Zero while the first page is pending; proceedResponse is the only place that increments it,
     * and applyFilter resets it.
     */
    private var pageRequest = 0
    /**
     * The ad zone for the first page; SECOND_ZONE_ID is used for every later page.
     */
    private val ZONE_ID = 17
    private val SECOND_ZONE_ID = 37
    private var additionalFilterId: Long = 0

    interface Listener {
        fun onFirstLoadingComplete(data: EntityFindItemsData)
        fun onNeedUpdateCounters(entityNew: EntityNew?, type: ResponseType)
        fun onError()
        fun onUploadingComplete(data: EntityFindItemsData)
        fun updateFavorites(map: Map<String, Boolean>, startIndex: Int)
        fun loadedCount() = 0

    }

    /**
     * Missing fragment arguments count as "not loyalty" and "no additional filter". A blank or
     * whitespace-only search name is left out of the query.
     */
    init {
        val isLoyalty = fragment.arguments?.getBoolean(IN_LOYALTY, false) ?: false
        additionalFilterId = fragment.arguments?.getLong(WorksFragment.ADDITIONAL_FILTER_ID, 0) ?: 0

        val filterParams = Bundle()
        if (searchName.trim().isNotEmpty()) {
            filterParams.put("search_name", searchName)
        }
        if (isLoyalty) {
            filterParams.put("filter_online_sale", 2)
            filterParams.put("filter_loyalty", 1)
        }

        performRequest(filterParams)
    }

    /**
     * Resetting pageRequest makes the next response go to onFirstLoadingComplete and makes the
     * offset start again at `from`. Pending favourite checks are not disposed here.
     */
    fun applyFilter(filterParams: Bundle) {
        mRequestCall?.dispose()
        contextAdsCall?.dispose()
        pageRequest = 0
        performRequest(filterParams)
    }

    private val isSaleScreen get() = fragment.arguments?.getBoolean(WorksFragment.IS_SALE_SCREEN, false) ?: false

    /**
     * On sale screens, campaign_id is written into the caller's bundle. The `!!` holds there,
     * because isSaleScreen can only be true when arguments exist.
     */
    private fun getRequestObservable(bundle: Bundle): Observable<Response<EntityFindItemsData>> {
        val observable = if (isSaleScreen) {
            bundle.putLong("campaign_id", fragment.arguments!!.getLong(WorksFragment.CAMPAIGN_ID, 0))
            ZenteviaService.instance.loadBigSale(fragment, bundle)
        } else {
            ZenteviaService.instance.findItems(fragment, bundle)
        }

        return observable
    }

    /**
     * createParamsForQuery changes filterParams in place and returns it. The bundle passed on to
     * proceedRequest, and later to the ad request, therefore already holds perpage, from and the
     * catalogue keys.
     */
    fun performRequest(filterParams: Bundle) {
        mRequestCall = getRequestObservable(createParamsForQuery(filterParams))
            .subscribe { response ->
                if (response.withSuccess()) {
                    proceedRequest(response, filterParams)
                } else {
                    listener.onError()
                }

            }
    }

    // Context ads are skipped on sale screens, on the .com ecosystem, when the first zone is disabled,
    // or when the second zone is disabled for subsequent pages
    private fun withoutContextAds(response: Response<EntityFindItemsData>): Boolean =
        isSaleScreen || EcosystemUtils.isCom ||
            response.response?.isZoneDisabled(ZONE_ID) == true ||
            (response.response?.isZoneDisabled(SECOND_ZONE_ID) == true && pageRequest > 0)

    /**
     * A successful response with no body is reported as an error.
     */
    private fun proceedRequest(response: Response<EntityFindItemsData>, filterParams: Bundle) {
        response.response?.run {
            if (withoutContextAds(response)) {
                listener.onNeedUpdateCounters(entityNew, response.responseType)
                proceedResponse(this)
            } else {
                performCasWorksRequest(response, filterParams)
            }

        } ?: listener.onError()
    }

    private fun checkForFavourites(works: List<EntityWorkInfo>) {
        if (!User.hasUserId()) return
        // This is the index passed to updateFavorites. With PER_PAGE 40 it is 0 on the first page
        // and 79 when pageRequest is 2.
        val loadCountIndex = if (pageRequest > 0) PER_PAGE * pageRequest - 1 else 0

        checkForFavouritesCall = lmService.getFavoriteItemsStatus(
            fragment,
            works.joinToString(",") { it.itemId.toString() })
            .consume { data, _ ->
                data.ids?.let { listener.updateFavorites(it, loadCountIndex) }
            }
    }

    private fun twentyWorksLeftOffset(): Pair<Boolean, Int> {
        val loadedCount = listener.loadedCount()
        val itemsCount = loadedCount + PER_PAGE
        val offset = (itemsCount - (itemsCount % 20))
        return Pair(offset > loadedCount, offset - loadedCount)
    }

    private fun performCasWorksRequest(
        response: Response<EntityFindItemsData>,
        filterParams: Bundle
    ) {
        // Four ad works are requested from the zone that matches the page. If this call fails, the
        // error branch below delivers the page without ads.
        contextAdsCall = ZenteviaService.instance.getContextAdsWorks(
            fragment.context!!,
            4,
            filterParams,
            if (pageRequest > 0) SECOND_ZONE_ID else ZONE_ID,
            response.response?.currencyData
        )
            .subscribe({ adsResponse ->
                val entityFindItemsData = response.response!!

                // Ads are inserted only for HTTP 200 with a body. Any other status falls through
                // to deliver the page unchanged.
                if (HttpURLConnection.HTTP_OK == adsResponse.statusCode && adsResponse.data != null) {
                    val isRightSide = fragment.context!!.resources.getStringArray(
                        R.array.currency_written_on_the_right
                    ).contains(entityFindItemsData.currencyData?.ch ?: false)
                    val works = convertToWorkInfos(
                        adsResponse.data?.advContext,
                        entityFindItemsData.currencyData,
                        isRightSide,
                        if (pageRequest > 0) SECOND_ZONE_ID else ZONE_ID
                    )
                    val slices = works.randomSlices(2, 2)
                    // Ad slices are inserted at the top (first page only), after at least 20 works,
                    // and at the end of the list if enough works follow
                    entityFindItemsData.entityWorkData?.run {
                        if (slices.isNotEmpty()) {
                            // All slices are merged and de-duplicated by itemId, so favourite
                            // status is fetched once per ad item.
                            val itemsForCheckingFavorites = slices.reduce { acc, mutableList ->
                                acc.toMutableList().also { it.addAll(mutableList) }
                            }.distinctBy { it.itemId }
                            checkForFavourites(itemsForCheckingFavorites)
                        }

                        // Only the first page gets an ad slice at the top. Its size shifts the
                        // later positions so that they count past it.
                        val secondZoneOffset = if (pageRequest == 0) {
                            val slice = slices[0]
                            workInfoList.addAll(0, slice)
                            addTotalFound(slice.size)
                            slice.size
                        } else 0

                        // The position is rounded up to an even index. A 2-item head slice gives
                        // 22, and a 3-item one gives 23, which becomes 24.
                        val firstRandomPosition = run {
                            val position = secondZoneOffset + 20
                            if (position % 2 == 0) position else position + 1
                        }
                        // If the page is too short for the middle slot, it is delivered with at
                        // most the head slice.
                        if (workInfoList.size < firstRandomPosition) {
                            listener.onNeedUpdateCounters(
                                entityFindItemsData.entityNew,
                                response.responseType
                            )
                            proceedResponse(entityFindItemsData)
                            return@subscribe
                        }

                        val secondSlice = slices[1]
                        workInfoList.addAll(firstRandomPosition, secondSlice)

                        addTotalFound(secondSlice.size)
                        // The check runs after the middle slice was inserted. A first position of
                        // 22 requires at least 42 items.
                        val secondRandomPosition = firstRandomPosition + 20

                        if (workInfoList.size < secondRandomPosition) {
                            listener.onNeedUpdateCounters(
                                entityFindItemsData.entityNew,
                                response.responseType
                            )
                            proceedResponse(entityFindItemsData)
                            return@subscribe
                        }

                        // The last slot is at the end of the list, rounded down to even. With 45
                        // items it is 44, which puts the slice before the last work. slices[0] is
                        // reused here, so on the first page the same ads appear at the top and
                        // near the end.
                        val thirdRandomPosition = if (workInfoList.size % 2 == 0)
                            workInfoList.size else workInfoList.size - 1
                        val slice = slices[0]
                        workInfoList.addAll(thirdRandomPosition, slice)

                        addTotalFound(slice.size)
                    }
                }

                // This is reached after the ads are spliced in, and also when the ad status was
                // not 200 or had no body.
                listener.onNeedUpdateCounters(entityFindItemsData.entityNew, response.responseType)
                proceedResponse(entityFindItemsData)
            }, {
                // If the ad request fails, the page is still delivered without ads.
                val data = response.response!!
                listener.onNeedUpdateCounters(data.entityNew, response.responseType)
                proceedResponse(response.response!!)
            })
    }

    /**
     * The same bundle is changed in place and returned. A caller-supplied catsectionId is kept,
     * and parentId is only the fallback.
     */
    private fun createParamsForQuery(bundle: Bundle): Bundle {
        bundle.putInt("perpage", PER_PAGE)
        if (!bundle.containsKey("catsectionId")) bundle.putLong("catsectionId", parentId)
        if (catalogue != null) bundle.putString("catalogue", catalogue)
        // The offset is counted from the base `from`. With PER_PAGE 40, from 0 and pageRequest 2,
        // it is 80.
        bundle.putInt("from", PER_PAGE * pageRequest + from)

        // The additional filter is appended to the comma list only when it is missing. For
        // example, "5, 7" plus 9 becomes "5,7,9", while a list that already holds the id keeps its
        // original text.
        if (additionalFilterId > 0) {
            if (bundle.containsKey("filtersIds")) {
                val filterIds =
                    (bundle.getString(
                        "filtersIds"
                    )?.split(",")?.map { it.trim().toLong() }?.toMutableList() ?: mutableListOf())
                if (!filterIds.contains(additionalFilterId)) {
                    filterIds.add(additionalFilterId)
                    bundle.put("filtersIds", filterIds.joinToString(","))
                }
            } else {
                bundle.put("filtersIds", additionalFilterId.toString())
            }
        }

        return bundle
    }

    /**
     * The first page and later pages go to different callbacks. The counter is incremented only
     * after delivery, so the next request uses the next offset.
     */
    private fun proceedResponse(data: EntityFindItemsData) {
        if (pageRequest == 0) listener.onFirstLoadingComplete(data)
        else listener.onUploadingComplete(data)

        pageRequest++
    }

    /**
     * Disposes all subscriptions so no listener callbacks arrive after cancel.
     */
    fun cancel() {
        mRequestCall?.dispose()
        contextAdsCall?.dispose()
        checkForFavouritesCall?.dispose()
    }

}
