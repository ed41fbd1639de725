/*
 * Loads pages of works for the works screen. It builds a request Bundle, sends it to either the
 * sale use case or the find use case, and may then add items from the CAS service before the UI is
 * updated. The init block builds the first bundle from the fragment arguments and starts the first
 * request. Each later performRequest call uses pageIndex to compute the offset. Every delivered
 * page goes through updateWorksUi, which hands the first page to the callback, appends later pages
 * through the fragment's handlers and advances pageIndex.
 */
package ru.zentevia.presentation.fragment.works.handler

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.model.itemEntity.EntityFindItemsData
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.data.casService.model.CasWork
import ru.zentevia.data.casService.model.CasWorksRequest
import ru.zentevia.domain.usecase.common.GetItemsForSaleUseCase
import ru.zentevia.domain.usecase.item.GetFoundDataUseCase
import ru.zentevia.domain.usecase.item.GetParamsByObjectIdsUseCase
import ru.zentevia.presentation.fragment.workpage.model.UpdateWorksData
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.presentation.view.NoConnectionHolder
import server.ResponseType
import unnamed.ApiProvider
import unnamed.WorksCallback
import unnamed.bundleToStringMap
import unnamed.parseJsonMap
import unnamed.textLength
import unnamed.toEntityFindItemsData
import unnamed.UserInfoMapper.toEntityWorkInfo

/**
 * searchName is used only in init. fragment must be a WorksFragment whose view already exists,
 * because worksFragment casts it and init reads viewLifecycleOwner.
 */
class WorksRequestController(
    private val fragment: Fragment,
    private val catSectionId: Long,
    private val catalogue: String?,
    searchName: String,
    private val initialOffset: Int,
    private val callback: WorksCallback,
) {

    /**
     * Koin injection is lazy, so each use case is resolved the first time a request uses it rather
     * than at construction.
     */
    private val foundDataUseCase: GetFoundDataUseCase by KoinJavaComponent.inject(GetFoundDataUseCase::class.java)
    private val paramsUseCase: GetParamsByObjectIdsUseCase by KoinJavaComponent.inject(GetParamsByObjectIdsUseCase::class.java)
    private val itemsForSaleUseCase: GetItemsForSaleUseCase by KoinJavaComponent.inject(GetItemsForSaleUseCase::class.java)

    // The screen that created this controller (WorksFragment passes itself as fragment).
    private val worksFragment get() = fragment as WorksFragment

    // Индекс страницы для загрузки
    internal var pageIndex = INITIAL_PAGE
    // id дополнительного фильтра из аргументов фрагмента
    private val filterId: Long
    // Недостающее кол-во объектов для загрузки
    private var missingCount = 0
    // The running page request and its CAS call; a new request cancels both, so a stale page is
    // not delivered.
    private var requestJob: Job? = null
    private var casCall: Disposable? = null

    // Запрос списка объектов + параметров
    internal fun performRequest(bundle: Bundle) {
        // Both are cancelled before the bundle is touched, so only the newest request can reach
        // updateWorksUi and advance pageIndex.
        requestJob?.cancel()
        casCall?.dispose()
        bundle.run {
            // Page size is fixed at 40, and the same 40 is used for the offset below, the CAS
            // insert index and the incomplete-page check.
            putInt("perpage", 40)
            // A catsectionId already in the caller's bundle takes precedence over the constructor
            // value.
            if (!containsKey("catsectionId"))
                putLong("catsectionId", catSectionId)

            catalogue?.let { putString("catalogue", catalogue) }
            // Offset of the requested page: with pageIndex 2 and initialOffset 5 this sends from =
            // 2 * 40 + 5 = 85.
            putInt("from", pageIndex * 40 + initialOffset)

            // Если был получен id фильтра для выборки, добавляем его в запрос
            if (filterId > 0) {
                if (containsKey("filtersIds")) {
                    // Existing ids are read as a comma-separated list of Longs, so every entry
                    // must be numeric or toLong throws.
                    val filtersIds = getString("filtersIds")
                        ?.split(",")
                        ?.map { it.trim().toLong() }
                        ?.toMutableList() ?: mutableListOf()
                    // The extra id is added only once: "3, 7" with filterId 7 is left as it is,
                    // while filterId 9 rewrites it as "3,7,9".
                    if (!filtersIds.contains(filterId)) {
                        filtersIds.add(filterId)
                        putString("filtersIds", filtersIds.joinToString(","))
                    }
                } else {
                    // Иначе добавляем его в запрос
                    putString("filtersIds", filterId.toString())
                }
            }
        }

        // Sale screens use the sale use case and send a campaign id from the arguments, which is 0
        // when the key is missing.
        if (fragment.arguments != null && fragment.requireArguments()
                .getBoolean(WorksFragment.isSaleScreenKey, false)
        ) {
            bundle.putLong(
                "campaign_id",
                fragment.requireArguments().getLong(WorksFragment.campaignIdKey, 0)
            )
            // A filter_exclusive of -1 is removed from the request. getInt returns 0 for an absent
            // key, so a bundle without the key is left unchanged.
            if (bundle.getInt("filter_exclusive") == -1) {
                bundle.remove("filter_exclusive")
            }
            requestJob = fragment.lifecycleScope.launch {
                // The bundle is flattened to a string map in insertion order. On failure only the
                // no-connection state is shown, and pageIndex does not advance.
                itemsForSaleUseCase(LinkedHashMap(bundle.bundleToStringMap())).onSuccess { domain ->
                    val result = domain.toEntityFindItemsData()
                    performCasWorksRequest(result, bundle)
                }.onFailure {
                    // Обработка ошибок
                    worksFragment.worksUiHandler?.showNoConnectionState()
                }
            }
        } else {
            // Collection params are merged as strings, but only for keys the bundle lacks, so
            // values set by the caller or by init take precedence.
            if (fragment.arguments != null && fragment.requireArguments()
                    .containsKey(WorksFragment.collectionParamsKey)
            ) {
                val collectionParams =
                    fragment.arguments?.getString(WorksFragment.collectionParamsKey)?.parseJsonMap()
                collectionParams?.forEach {
                    // Добавляем отсутствующие
                    if (!bundle.containsKey(it.key)) {
                        bundle.putString(it.key, "${it.value}")
                    }
                }
            }
            requestJob = fragment.lifecycleScope.launch {
                // The same -1 removal as on the sale path, done inside the coroutine just before
                // the map is built.
                if (bundle.getInt("filter_exclusive") == -1)
                    bundle.remove("filter_exclusive")

                foundDataUseCase(LinkedHashMap(bundle.bundleToStringMap())).onSuccess { domain ->
                    val result = domain.toEntityFindItemsData()
                    performCasWorksRequest(result, bundle)
                }.onFailure {
                    // Обработка ошибок
                    worksFragment.worksUiHandler?.showNoConnectionState()
                }
            }
        }
    }

    /**
     * Обработка данных от CAS и FIND
     */
    private fun performCasWorksRequest(data: EntityFindItemsData, bundle: Bundle) {
        // Sale screens always use the Find result. Otherwise CAS is asked for zone 17 on the first
        // page and zone 37 on later pages, unless the Find data marks that zone as disabled.
        val isSaleScreen = fragment.arguments != null &&
                fragment.requireArguments().getBoolean(WorksFragment.isSaleScreenKey, false)

        // Если это экран распродажи, зона 17 выключена
        // или зона 37 выключена для последующих страниц, то используем данные от Find
        if (isSaleScreen ||
            data.isZoneDisabled(17) ||
            (data.isZoneDisabled(37) && pageIndex > 0)
        ) {
            val entityNew = data.entityNew
            val responseType = ResponseType.NETWORK
            // The cart count is refreshed from the Find data before the page is shown.
            worksFragment.cartHandler?.updateCartCount(entityNew, responseType)
            updateWorksUi(data)
        } else {
            // Строим новый запрос с необходимыми параметрами
            val dataString = Gson().toJson(
                CasWorksRequest().initWithBundle(
                    4,
                    bundle,
                    if (pageIndex > 0) 37 else 17,
                    data.currencyData
                ),
                object : TypeToken<CasWorksRequest>() {}.type
            )

            // Выполняем запрос на CAS
            casCall = ApiProvider.casService().fetchCasWorks(dataString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { casResponse ->
                        val casWorks = casResponse.data?.advContext.orEmpty().toList()
                        // CAS items are inserted at this page's start offset, which is computed
                        // before updateWorksUi increments pageIndex. With pageIndex 1 and
                        // initialOffset 0 they go in at position 40.
                        if (casWorks.isNotEmpty()) {
                            // Позиция, с которой добавляются объекты от CAS
                            val index = pageIndex * 40 + initialOffset
                            // Обновляем UI
                            updateWorksUi(data)
                            // Догружаем параметры объектов от CAS
                            getItemsInfo(casWorks, index)
                        } else if (!handleIncompletePage(40, data, ResponseType.NETWORK)) {
                            // When CAS returns nothing, handleIncompletePage has already shown a
                            // short page, so the UI is updated here only when the page was full.
                            updateWorksUi(data)
                        }
                    },
                    {
                        // If the CAS call fails, the page falls back to the Find data, exactly as
                        // in the Find-only branch.
                        val entityNew = data.entityNew
                        val responseType = ResponseType.NETWORK
                        worksFragment.cartHandler?.updateCartCount(entityNew, responseType)
                        updateWorksUi(data)
                    }
                )
        }
    }

    /**
     * Fetches parameters for the CAS objects by their comma-joined ids and inserts the mapped
     * works into the adapter at index. Nothing is inserted when the use case fails.
     */
    private fun getItemsInfo(workInfos: List<CasWork>, index: Int) {
        fragment.lifecycleScope.launch {
            paramsUseCase(workInfos.joinToString(",") { "${it.objectId}" })
                .onSuccess { domain ->
                    val list = domain.map { it.toEntityWorkInfo() }
                    worksFragment.worksUiHandler?.worksAdapter?.insertItems(index, list)
                }
        }
    }

    /**
     * Returns true and stores the shortfall when the Find page holds fewer works than
     * missingCount: for example, 25 of 40 stores 15. The parameter shadows the field, so
     * this.missingCount is the stored value. entityWorkData must be non-null or !! throws.
     */
    private fun handleIncompletePage(
        missingCount: Int,
        data: EntityFindItemsData,
        responseType: ResponseType
    ): Boolean {
        if (data.entityWorkData!!.workInfoList.size < missingCount) {
            this.missingCount = missingCount - data.entityWorkData!!.workInfoList.size

            val entityNew = data.entityNew
            worksFragment.cartHandler?.updateCartCount(entityNew, responseType)
            updateWorksUi(data)
            return true
        }
        return false
    }

    // Обновляем UI
    private fun updateWorksUi(data: EntityFindItemsData) {
        // если это первая страница
        if (pageIndex == INITIAL_PAGE) {
            // The first page goes to the callback in full, and later pages are appended through
            // the fragment's handlers. pageIndex is incremented after either branch, so each
            // delivered page moves the next offset on by 40.
            callback.onItemsLoaded(data)
        } else {
            with(worksFragment) {
                // получаем данные для загрузки новой страницы
                val workInfoList = data.entityWorkData!!.workInfoList
                worksUiHandler?.appendItems(workInfoList)

                // The filter panel is rebound with the data of each appended page.
                filterPanelHandler?.bindWork(data)

                WorkPageUtils.fromWorkInfoList(workInfoList)
                UpdateWorksData()
                this.toString()

                // Hides the no-connection holder that a failed earlier request may have shown.
                NoConnectionHolder.hideHolder(worksUiHandler?.noConnectionHolder)
            }
        }

        // Увеличиваем индекс страницы
        pageIndex++
    }

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * This block runs after the property initializers above, so pageIndex, requestJob and casCall
     * already exist when performRequest is called at its end. filterId is also assigned before
     * that call reads it.
     */
    init {
        // Leaving the screen cancels the pending request and CAS call, so no callback hits a dead view.
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                requestJob?.cancel()
                casCall?.dispose()
            }
        })
        // When arguments are missing, each flag defaults to false and filterId to 0, which leaves
        // out the extra filter.
        val inSalePromo = fragment.arguments?.getBoolean(WorksFragment.inLoyaltyKey, false) ?: false
        val hasCollectionParams :  Boolean=
            fragment.arguments?.containsKey(WorksFragment.collectionParamsKey) ?: false
        // Если был получен id фильтра для выборки, сохраняем его
        filterId = fragment.arguments?.getLong(WorksFragment.additionalFilterIdKey, 0L) ?: 0L

        val bundle = Bundle().apply {
            // Передача поиска
            if (searchName.textLength() > 0) {
                // A search name whose textLength is 0 sends no search_name key at all.
                putString("search_name", searchName)
            }

            // Передача дополнительных параметров фильтра
            if (hasCollectionParams) {
                val collectionParams =
                    fragment.arguments?.getString(WorksFragment.collectionParamsKey)?.parseJsonMap()
                collectionParams?.forEach {
                    // Values keep their runtime type here, unlike the string-only merge in
                    // performRequest, and any other value is stored as its string form.
                    when (it.value) {
                        is String -> putString(it.key, it.value as String)
                        is Int -> putInt(it.key, it.value as Int)
                        is Long -> putLong(it.key, it.value as Long)
                        is Boolean -> putBoolean(it.key, it.value as Boolean)
                        is Float -> putFloat(it.key, it.value as Float)
                        is Double -> putDouble(it.key, it.value as Double)
                        is Parcelable -> putParcelable(it.key, it.value as Parcelable)
                        is Serializable -> putSerializable(it.key, it.value as Serializable)
                        else -> putString(it.key, "${it.value}")
                    }
                }
            }

            // Loyalty screens add both sale filters to the first request's bundle.
            if (inSalePromo) {
                putInt("filter_online_sale", 2)
                putInt("filter_loyalty", 1)
            }
        }

        // The first request starts as soon as the controller is built, with pageIndex at
        // INITIAL_PAGE.
        performRequest(bundle)
    }
}
