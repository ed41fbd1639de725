/*
 * Loads search results page by page and reports them to a Listener, optionally splicing context
 * ads into each page first. A request goes from performRequest through the item or big-sale call
 * to proceedRequest. From there it goes either straight to proceedResponse or through
 * performCasWorksRequest, which fetches ads, inserts them and also ends in proceedResponse.
 * pageRequest is the shared page cursor: performSearch and applyFilter reset it,
 * createParamsForQuery turns it into the "from" offset, and only proceedResponse advances it.
 * Construction already starts the first request.
 */
package ru.zentevia.fragment.works.handler

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import ru.zentevia.R
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.works.WorksFragment
import ru.zentevia.fragment.works.IN_LOYALTY
import ru.zentevia.persisted.User
import ru.zentevia.server.ZenteviaService
import ru.zentevia.server.lmService
import ru.zentevia.server.entities.items.EntityWorkInfo
import ru.zentevia.server.entities.items.find.EntityFindItemsData
import ru.zentevia.utils.EcosystemUtils
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.convertToWorkInfos
import ru.zentevia.utils.ext.put
import ru.zentevia.utils.ext.randomSlices

class WorksAfterSearchRequestController(
		private val fragment: Fragment,
		arguments: Bundle,
		private val listener: Listener) {
	private val ZONE_ID = 18
	private val SECOND_ZONE_ID = 37
	private var checkForFavouritesCall: Disposable? = null
	/**
	 * Zero-based index of the next page to load.
	 */
	private var pageRequest = 0
	var parentId: Long = 0
		private set
	private var catalogue: String? = null
	private var searchName: String? = null
	private var inLoyalty: Boolean = false
	private var mRequestCall: Disposable? = null
	private var mAdsCall: Disposable? = null


	private val isSaleScreen: Boolean
		get() = fragment.arguments != null && fragment.arguments!!.getBoolean(WorksFragment.IS_SALE_SCREEN, false)

	private fun getRequestObservable(bundle: Bundle): Observable<Response<EntityFindItemsData>> = if (isSaleScreen) {
		bundle.putLong("campaign_id", fragment.arguments!!.getLong(WorksFragment.CAMPAIGN_ID))
		ZenteviaService.getInstance().loadBigSale(fragment, bundle)
	} else {
		ZenteviaService.getInstance().findItems(fragment, bundle)
	}

	fun performSearch(filterParams: Bundle, query: String?, parentId: Long) {
		searchName = query
		this.parentId = parentId
		pageRequest = 0
		performRequest(filterParams)
	}

	fun applyFilter(filterParams: Bundle) {
		pageRequest = 0
		performRequest(filterParams)
	}

	/**
	 * Disposing both earlier calls keeps a stale page or ad response from reaching the listener.
	 * pageRequest is not reset here, so a direct call fetches the next page.
	 */
	fun performRequest(filterParams: Bundle) {
		mRequestCall?.dispose()
		mAdsCall?.dispose()
		mRequestCall = getRequestObservable(createParamsForQuery(filterParams)).subscribe { entityFindItems ->
			if (entityFindItems.withSuccess()) {
				proceedRequest(entityFindItems, filterParams)
			} else {
				listener.onError()
			}
		}
	}

	/**
	 * True when any condition holds; && binds tighter than ||, so zone 37 counts only
	 * past the first page. 18 and 37 equal ZONE_ID and SECOND_ZONE_ID.
	 */
	private fun withoutContextAds(response: Response<out EntityFindItemsData>): Boolean =
			(isSaleScreen
					|| (pageRequest > 0 && !twentyWorksLeftOffset().first)
					|| EcosystemUtils.isCom()
					|| response.response?.isZoneDisabled(18) == true
					|| response.response?.isZoneDisabled(37) == true && pageRequest > 0)


	private fun proceedRequest(response: Response<out EntityFindItemsData>,
							   filterParams: Bundle) {
		val body = response.response
		if (body != null) {
			if (withoutContextAds(response)) {
				proceedResponse(body)
			} else {
				performCasWorksRequest(response, filterParams)
			}
			return
		}
		listener.onError()
	}

	private fun checkForFavourites(works: List<EntityWorkInfo>) {
		if (User.hasUserId().not()) return
		// Offset of the first item on the current page minus one; for example, page 1 with
		// PER_PAGE 40 gives 39, and page 0 gives 0.
		val startFrom: Int = when {
			pageRequest > 0 -> {
				pageRequest * WorksRequestController.PER_PAGE - 1
			}
			else -> {
				0
			}
		}
		val convertToString = works.joinToString(",") { it.itemId.toString() }
		checkForFavouritesCall = lmService.getFavoriteItemsStatus(fragment, convertToString)
				.consume { entity, _ ->
					entity.ids?.let { listener.updateFavorites(it, startFrom) }
				}
	}

	// Whether the next page ends past a multiple of 20 items, and how far the loaded count is from it
	private fun twentyWorksLeftOffset(): Pair<Boolean, Int> {
		// Example: 45 loaded gives 85, rounded down to 80, so the result is (true, 35).
		val itemsCount = listener.loadedCount()
		val potentialCount: Int = itemsCount + WorksRequestController.PER_PAGE
		val perOffset: Int = potentialCount - potentialCount % 20

		return (perOffset > itemsCount) to (perOffset - itemsCount)
	}

	private fun performCasWorksRequest(response: Response<out EntityFindItemsData>, filterParams: Bundle) {

		// The first page asks for mode 0 ads in zone 18; later pages ask for mode 2 in zone 37.
		val adsMode = when {
			pageRequest > 0 -> 2
			else -> 0
		}

		mAdsCall = ZenteviaService.getInstance()
				.getContextAdsWorks(
						fragment.context!!,
						adsMode,
						filterParams,
						when {
							pageRequest > 0 -> SECOND_ZONE_ID
							else -> ZONE_ID
						},
						currencyData = response.response?.currencyData)
				.subscribe({ contextAdsWorksResponse ->
					val body = response.response!!
					if (200 == contextAdsWorksResponse.statusCode) {
						if (contextAdsWorksResponse.data != null) {
							val rightCurrencies = fragment.context!!.resources.getStringArray(R.array.currency_written_on_the_right)
							val rightCh = body.currencyData?.let {
								rightCurrencies.contains(it.ch)
							}
										  ?: false
							val workSlices = contextAdsWorksResponse.data?.advContext.convertToWorkInfos(
									body.currencyData,
									rightCh,
									when {
										pageRequest > 0 -> SECOND_ZONE_ID
										else -> ZONE_ID
									})
									.randomSlices(2, 2)

							// Ads go to the top of the first page, after 20 more items and at the end of the list
							body.entityWorkData?.run {
								if (workSlices.isNotEmpty()) {
									// All slices together, with each item once, go to the
									// favourites check.
									val newWorks = workSlices.reduce { top, new -> top + new }.distinctBy { it.itemId }
									checkForFavourites(newWorks)
								}

								var putInIndex = 0

								// Example on page 0 with 40 items and two-item slices: slice 0
								// goes to index 0 (42 items), then slice 1 goes to index 22 (44).
								// Slice 0 is then added again at the end, since 44 is even (46).
								// Later pages start at 0, so slice 1 lands at index 20. Each
								// insertion raises the total by its size.
								if (pageRequest == 0) {
									workInfoList.addAll(putInIndex, workSlices[0])
									addTotalFound(workSlices[0].size)
									putInIndex += workSlices[0].size
								}
								var next = putInIndex + 20

								workInfoList.addAll(next, workSlices[1])
								addTotalFound(workSlices[1].size)

								// An odd size puts the slice before the last item.
								next = if (workInfoList.size % 2 == 0) workInfoList.size else workInfoList.size - 1
								workInfoList.addAll(next, workSlices[0])
								addTotalFound(workSlices[0].size)

							}
						}
					}
					// This runs for any status and for missing ad data, so in those cases the page
					// is delivered without ads; the error branch below does the same.
					proceedResponse(body)
				}) {
					proceedResponse(response.response!!)
				}
	}

	private fun createParamsForQuery(bundle: Bundle) : Bundle {
		bundle.put("perpage", PER_PAGE)
		// A catsectionId already in the filter bundle wins over parentId. The bundle itself is
		// modified and returned.
		if (!bundle.containsKey("catsectionId")) bundle.put("catsectionId", parentId)
		bundle.put("catalogue", catalogue)
		// Page 2 with PER_PAGE 40 gives from 80.
		bundle.put("from", PER_PAGE * pageRequest)
		bundle.put("search_name", searchName)
		return bundle
	}

	private fun proceedResponse(data: EntityFindItemsData) {
		if (pageRequest == 0) {
			listener.onFirstLoadingComplete(data)
		} else {
			listener.onUploadingComplete(data)
		}
		// Advanced after the listener runs, so the next request fetches the following page.
		pageRequest++
	}

	fun cancel() {
		mRequestCall?.dispose()
		mAdsCall?.dispose()
		checkForFavouritesCall?.dispose()
	}

	/**
	 * init(arguments) must come first so that the loyalty flag, parentId, catalogue and search
	 * name reach the first request. The listener must be ready when construction starts that
	 * request.
	 */
	init {
		init(arguments)
		val bundle = Bundle()
		if (inLoyalty) {
			bundle.put("filter_online_sale", 2)
			bundle.put("filter_loyalty", 1)
		}
		performRequest(bundle)
	}

	private fun init(arguments: Bundle) {
		val params = arguments.getSerializable("rubric_params") as RubricParams?
		inLoyalty = arguments.getBoolean(IN_LOYALTY, false)
		if (params != null) {
			parentId = params.parentId
			catalogue = params.catalogue
			searchName = params.additionalParams.searchName
		}
	}

	interface Listener {
		fun onFirstLoadingComplete(data: EntityFindItemsData)
		fun onError()
		/**
		 * Defaults to 0 when an implementation does not supply the loaded count.
		 */
		fun loadedCount(): Int = 0
		fun onUploadingComplete(data: EntityFindItemsData)
		fun updateFavorites(favoritesStatus: Map<String, Boolean>, startFrom: Int)
	}

	companion object {
		/**
		 * Shared by all instances and used for both the page size and the offset.
		 */
		var PER_PAGE = 40
			private set
	}
}
