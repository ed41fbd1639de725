/*
 * Holds the state for a screen of works shown after a search, and fetches the data behind it
 * through the injected use cases. Each public method starts a coroutine that calls one use case
 * and turns the Result into a view state, which goes out on a flow the screen collects. The two
 * works page requests share one job, so only the newest of them delivers. The recently viewed
 * block is paged from a list copied from RecentlyViewedDatabase when the object is built, and each
 * successful page shrinks that list.
 */
package ru.zentevia.presentation.fragment.works

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import ru.zentevia.common.ext.AppCoroutineLauncher
import ru.zentevia.common.ext.AppCoroutineLauncher.LaunchStrategy
import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.persisted.database.RecentlyViewedDatabase
import org.koin.java.KoinJavaComponent
import ru.zentevia.domain.usecase.common.GetDeliveryPromotionFilterParamUseCase
import ru.zentevia.domain.usecase.common.GetItemsForSaleUseCase
import ru.zentevia.domain.usecase.common.GetViewedWorkUseCase
import ru.zentevia.domain.usecase.item.GetFoundDataUseCase
import ru.zentevia.domain.usecase.item.GetParamsByObjectIdsUseCase
import ru.zentevia.domain.usecase.item.SendEvaluationShowStatisticsDataUseCase
import ru.zentevia.domain.usecase.item.SendEvaluationStatisticsDataUseCase
import ru.zentevia.presentation.fragment.works.model.AfterSearchItemsViewState
import ru.zentevia.presentation.fragment.works.model.ParamsByObjectIdsViewState
import ru.zentevia.presentation.fragment.works.model.ViewedWorksViewState
import unnamed.AppMetricaReporter
import unnamed.bundleToStringMap
import unnamed.toEntityFindItemsData
import unnamed.UserInfoMapper.toEntityWorkInfo

/**
 * Parameters are only stored here; the user properties come from Koin instead of the constructor.
 */
class WorksAfterSearchViewModel(
    private val itemsForSaleUseCase: GetItemsForSaleUseCase,
    private val paramsByObjectIdsUseCase: GetParamsByObjectIdsUseCase,
    private val foundDataUseCase: GetFoundDataUseCase,
    private val viewedWorkUseCase: GetViewedWorkUseCase,
    private val deliveryPromotionFilterParamUseCase: GetDeliveryPromotionFilterParamUseCase,
    private val sendEvaluationStatisticsDataUseCase: SendEvaluationStatisticsDataUseCase,
    private val sendEvaluationShowStatisticsDataUseCase: SendEvaluationShowStatisticsDataUseCase,
    private val yandexAnalytics: YandexAnalytics
) : ViewModel() {

    /**
     * With no replay, a page or error emitted while nothing collects is dropped and not shown to a
     * later collector.
     */
    private val foundItemsFlow =
        MutableSharedFlow<AfterSearchItemsViewState?>()
    val foundItemsState = foundItemsFlow.asSharedFlow()

    /**
     * A StateFlow replays its latest value to each new collector and skips a value equal to the
     * current one, so setting true twice emits once.
     */
    private val deliveryPromotionFlow = MutableStateFlow(false)
    val deliveryPromotionState = deliveryPromotionFlow.asSharedFlow()

    /**
     * Starts false, so a first failed send emits nothing new to collectors already holding false.
     */
    private val showEvaluationFlow = MutableStateFlow(false)
    val showEvaluationState = showEvaluationFlow.asSharedFlow()

    /**
     * Unlike showEvaluationFlow, each send result is emitted, even if it repeats the last one.
     */
    private val evaluationFlow =
        MutableSharedFlow<Boolean?>()
    val evaluationState = evaluationFlow.asSharedFlow()

    /**
     * Each result replaces the whole state, so an error clears data from an earlier success.
     */
    private val paramsFlow = MutableStateFlow(ParamsByObjectIdsViewState())
    val paramsState = paramsFlow.asStateFlow()

    /**
     * Whether the user has accepted adult content, read from the user properties when collected.
     */
    val isAdultContentAccepted = flow { emit(userProperties.isAdultContentAccepted) }
    /**
     * The flow above reads this property only when collected, so it being declared later does not
     * matter.
     */
    private val userProperties: UserPropertiesPersisted by KoinJavaComponent.inject(UserPropertiesPersisted::class.java)

    private val viewedWorksFlow = MutableSharedFlow<ViewedWorksViewState?>()
    val viewedWorksState = viewedWorksFlow.asSharedFlow()

    /**
     * Copied once at construction; later changes to the database do not reach this list, which
     * getViewedWorks consumes from the front.
     */
    private val recentlyViewedItems =
        ArrayList(RecentlyViewedDatabase.getRecentlyViewed())

    // The running works page request; a new one cancels it, so a stale page is not delivered.
    private var itemsJob: Job? = null

    /**
     * Used only by onUploadingViewedWorkBlock; runs on the IO dispatcher with the launcher's
     * DELAYED(1000) strategy.
     */
    private val coroutineLauncher = AppCoroutineLauncher(
        scope = viewModelScope,
        dispatcher = Dispatchers.IO,
        launchStrategy = LaunchStrategy.DELAYED(1000)
    )

    fun getFoundData(params: Bundle) {
        // itemsJob is shared with getItemsForSale, so a call to either method cancels a pending
        // request from the other.
        itemsJob?.cancel()
        itemsJob = viewModelScope.launchWithSideEffects {
            foundDataUseCase.invoke(LinkedHashMap(bundleToStringMap(params))).fold(
                onSuccess = {
                    foundItemsFlow.emit(
                        AfterSearchItemsViewState(
                            data = it.toEntityFindItemsData()
                        )
                    )
                },
                onFailure = {
                    foundItemsFlow.emit(
                        AfterSearchItemsViewState(error = it.message)
                    )
                }
            )
        }
    }

    /**
     * Same flow and error handling as getFoundData, but through the items for sale use case.
     */
    fun getItemsForSale(params: Bundle) {
        itemsJob?.cancel()
        itemsJob = viewModelScope.launchWithSideEffects {
            itemsForSaleUseCase.invoke(LinkedHashMap(bundleToStringMap(params))).fold(
                onSuccess = {
                    foundItemsFlow.emit(
                        AfterSearchItemsViewState(data = it.toEntityFindItemsData())
                    )
                },
                onFailure = {
                    foundItemsFlow.emit(
                        AfterSearchItemsViewState(error = it.message)
                    )
                }
            )
        }
    }

    /**
     * The ids go as one comma joined string, for example [3, 7] becomes "3,7".
     */
    fun getParamsByObjectIds(objIds: ArrayList<Long>) {
        viewModelScope.launchWithSideEffects {
            paramsByObjectIdsUseCase.invoke(
                objectIds = objIds.joinToString(separator = ",")
            ).fold(
                onSuccess = { works ->
                    paramsFlow.update {
                        ParamsByObjectIdsViewState(
                            data = works.map { it.toEntityWorkInfo() }
                        )
                    }
                },
                onFailure = { error ->
                    paramsFlow.update {
                        ParamsByObjectIdsViewState(
                            error = error.message
                        )
                    }
                }
            )
        }
    }

    /**
     * The first page for an empty search takes 11 ids, later pages take 10. With 25 items, a call
     * with true requests 11 and leaves 14, and a call with false then requests 10 and leaves 4.
     */
    private suspend fun getViewedWorks(empty: Boolean) {
        val workIds =
            recentlyViewedItems.take(if (empty) 11 else 10).map { it.workId }.joinToString(",")

        // On failure nothing is emitted and the list is not trimmed, so the next call requests the
        // same ids again.
        viewedWorkUseCase(workIds).onSuccess { entity ->
            viewModelScope.launchWithSideEffects {
                viewedWorksFlow.emit(
                    ViewedWorksViewState(
                        works = entity.map { it.toEntityWorkInfo() },
                        isFirstRequest = empty
                    )
                )

                // Метрика
                if (entity.isNotEmpty() && empty) {
                    // Reported only for the first page on an empty search, and only if the server
                    // returned at least one work.
                    AppMetricaReporter.reportEvent(
                        AppMetricaEvent().apply {
                            this.event = AppmetricaEventType.SHOW_HISTORY_BLOCK_ON_EMPTY_SEARCH_SCREEN.eventName
                        }
                    )
                }

                // Already loaded items are removed from the pending list
                val sublist = recentlyViewedItems.drop(if (empty) 11 else 10)
                // Trimming runs in the launched coroutine after the emit, not before
                // getViewedWorks returns.
                recentlyViewedItems.clear()
                recentlyViewedItems.addAll(sublist)
            }
        }
    }

    /**
     * Загрузка блока просмотренных работ
     * */
    fun onUploadingViewedWorkBlock(empty: Boolean) {
        coroutineLauncher.launch {
            // Skips the request once every recently viewed item has been loaded, so an empty id
            // string is never sent.
            if (recentlyViewedItems.size > 0) getViewedWorks(empty)
        }
    }

    fun getDeliveryPromotionFilterParam() {
        viewModelScope.launchWithSideEffects {
            // A failure is ignored and the previous value stays, false until the first success.
            deliveryPromotionFilterParamUseCase.invoke().onSuccess {
                deliveryPromotionFlow.value = it
            }
        }
    }

    /**
     * Collectors get true or false for each call, whether or not the send succeeded.
     */
    fun sendEvaluation(params: Bundle) {
        viewModelScope.launchWithSideEffects {
            sendEvaluationStatisticsDataUseCase.invoke(params).fold(
                onSuccess = {
                    evaluationFlow.emit(true)
                },
                onFailure = {
                    evaluationFlow.emit(false)
                }
            )
        }
    }

    /**
     * The outcome is stored as state, so a new collector sees the latest result at once.
     */
    fun sendShowEvaluation(params: Bundle) {
        viewModelScope.launchWithSideEffects {
            sendEvaluationShowStatisticsDataUseCase.invoke(params).fold(
                onSuccess = {
                    showEvaluationFlow.value = true
                },
                onFailure = {
                    showEvaluationFlow.value = false
                }
            )
        }
    }

    companion object {}

}
