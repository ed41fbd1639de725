/*
 * Backs a screen with two paged user lists, followers and following, switched by screenType, and
 * turns SubscriptionsScreenEvent values from onEvent into state updates, navigation calls and
 * toast effects. The first OnRefreshScreen loads both first pages together through onFistRequest;
 * later refreshes only prepend new following users, and AddToListItems appends the next page of
 * whichever tab is shown. Two offset fields track how many items of each list have been fetched,
 * and loads, refreshes and removals adjust them so the next page request starts at the right
 * position. Selection mode is entered only on the following tab, and deletion walks only the
 * following list.
 */
package ru.zentevia.features.profile.logic.viewmodel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.zentevia.common.ext.asyncFetch
import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.common.model.isCustomError
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.mvi.StatefulViewModel
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.usecase.myCircle.AddFollowerUseCase
import ru.zentevia.domain.usecase.myCircle.GetFollowersUseCase
import ru.zentevia.domain.usecase.myCircle.GetFollowingUseCase
import ru.zentevia.features.profile.logic.model.ScreenMode
import ru.zentevia.features.profile.logic.model.ScreenType
import ru.zentevia.features.profile.logic.model.SubscriptionScreenUiModel
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEffect
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState
import unnamed.ActionDispatcher2
import unnamed.DispatchFunction
import unnamed.LambdaDispatcher2
import unnamed.SelectedItemUpdater
import unnamed.StateCaptureFunction
import ru.zentevia.features.profile.logic.SubscriptionsCoordinator
import unnamed.SubscriptionsStateMapper
import unnamed.ViewModelScopes
import unnamed.PersistentListsKt.asPersistentList
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel
import unnamed.UserInfoMapper.toSubscriptionUiModel

class SubscriptionsScreenViewModel(
    private val coordinator: SubscriptionsCoordinator,
    private val addFollowerUseCase: AddFollowerUseCase,
    private val getFollowersUseCase: GetFollowersUseCase,
    private val getFollowingUseCase: GetFollowingUseCase,
    session: RxBusSession
) : StatefulViewModel<SubscriptionsScreenUIState, SubscriptionsScreenEffect>() {

    /**
     * Number of follower items fetched so far; sent as the offset of the next follower page and
     * advanced by the size of each page received.
     */
    private var subscribersOffset: Int = 0
    /**
     * Same for the following list, but it is also raised by refreshes that prepend users and
     * lowered when a listed user is removed, so the server offset stays aligned with the items
     * already shown.
     */
    private var subscriptionsOffset: Int = 0

    /**
     * True until the first combined load succeeds; OnRefreshScreen checks it to choose between the
     * full initial load and the following-only refresh. A failed first load leaves it true, so the
     * next refresh retries the full load.
     */
    private val loadingFlow = MutableStateFlow(true)

    init {
        // Removals announced on the session bus under this key call removeSubscriptionFromList
        // with the user id.
        session.subscribeEvent(
            "remove_user_from_subscriptions",
            ::removeSubscriptionFromList
        )
    }

    /**
     * Starts in Loading on the followers tab in view mode, with both lists empty, zero counts,
     * isLoading false and the delete dialog closed.
     */
    override fun createInitialState(): SubscriptionsScreenUIState =
        SubscriptionsScreenUIState(
            state = ScreenContentStatus.Loading,
            listSubscriptions = SubscriptionScreenUiModel(0, 0, false, asPersistentList(emptyList<Any>())),
            listSubscribers = SubscriptionScreenUiModel(0, 0, false, asPersistentList(emptyList<Any>())),
            screenMode = ScreenMode.VIEW,
            screenType = ScreenType.SUBSCRIBERS,
            openAlertDialog = false
        )

    /**
     * Fetches the next 15 followers from subscribersOffset. On success the offset grows by the
     * items received, e.g. 15 then 30 after two full pages, and the page goes to
     * SubscriptionsStateMapper. On failure only isLoading is cleared, keeping loaded items and
     * counts, so a later AddToListItems retries the same offset, and a toast effect is sent.
     */
    private suspend fun addSubscribersToList() {
        val result = getFollowersUseCase(
            subscribersOffset,
            15
        )
        result.onSuccess { model ->
            subscribersOffset += model.subscriptions.count()
            updateState {
                SubscriptionsStateMapper(
                    model,
                    0
                ).invoke(this) as SubscriptionsScreenUIState
            }
        }.onFailure {
            mutableState.update {
                it.copy(
                    listSubscribers = it.listSubscribers
                        .let { m -> SubscriptionScreenUiModel(m.selectedCount, m.totalFound, false, m.subscriptions) }
                )
            }
            produceEffect(SubscriptionsScreenEffect.ShowToastError)
        }
    }

    /**
     * Following-list counterpart of addSubscribersToList, with the same offset, failure and toast
     * handling.
     */
    private suspend fun addSubscriptionToList() {
        val result = getFollowingUseCase(
            subscriptionsOffset,
            15
        )
        result.onSuccess { model ->
            subscriptionsOffset += model.subscriptions.count()
            updateState {
                SubscriptionsStateMapper(
                    model,
                    1
                ).invoke(this) as SubscriptionsScreenUIState
            }
        }.onFailure {
            mutableState.update {
                it.copy(
                    listSubscriptions = it.listSubscriptions
                        .let { m -> SubscriptionScreenUiModel(m.selectedCount, m.totalFound, false, m.subscriptions) }
                )
            }
            produceEffect(SubscriptionsScreenEffect.ShowToastError)
        }
    }

    /**
     * Applies SelectedItemUpdater for the user, then rescans the following list: the mode becomes
     * SELECT if any item is still selected and VIEW otherwise, so clearing the last selection
     * leaves selection mode. The chosen mode reaches StateCaptureFunction through the Ref holder.
     */
    private fun startSelectionMode(
        userId: Long,
    ) {
        updateState { SelectedItemUpdater(userId, 11).invoke(this) as SubscriptionsScreenUIState }
        val items = Ref.ObjectRef<ScreenMode>()
        items.element = ScreenMode.VIEW
        uiState.value.listSubscriptions.subscriptions.forEach { user ->
            if ((user as SubscriptionUiModel).isSelected) {
                items.element = ScreenMode.SELECT
            }
        }
        updateState(StateCaptureFunction<SubscriptionsScreenUIState>(items, 3))
    }

    private fun resetTrashState() {
        mutableState.update { it.copy(openAlertDialog = false) }
    }

    /**
     * Calls addFollowerUseCase for one user; on success it lowers the following offset, applies
     * SelectedItemUpdater for that user and decrements totalFound. A failure changes no state and
     * sends no toast.
     */
    private suspend fun deleteSelectedSubscriptionOnBack(userId: Long) {
        val result = addFollowerUseCase(userId)
        result.onSuccess {
            // Runs before this method touches the list state; removeSubscriptionFromList only
            // lowers the offset when the id is still present in the list.
            removeSubscriptionFromList(userId)
            updateState { SelectedItemUpdater(userId, 10).invoke(this) as SubscriptionsScreenUIState }
            // totalFound drops by one from the server count for each removed user.
            mutableState.update {
                it.copy(
                    listSubscriptions = it.listSubscriptions.let { m ->
                        SubscriptionScreenUiModel(m.selectedCount, m.totalFound - 1, m.isLoading, m.subscriptions)
                    }
                )
            }
        }
    }

    /**
     * Single entry point for UI events; reads uiState at dispatch time to decide whether clicks
     * select or navigate.
     */
    fun onEvent(event: SubscriptionsScreenEvent) {
        when (event) {
            is SubscriptionsScreenEvent.OnClick -> {
                val itemSubscription = event.userId
                // A click selects only while selection mode is active on the following tab; in
                // every other case it opens the user's profile.
                if (uiState.value.screenMode == ScreenMode.SELECT
                    && uiState.value.screenType == ScreenType.SUBSCRIPTIONS
                ) {
                    startSelectionMode(itemSubscription)
                } else {
                    coordinator.navigateToProfile(itemSubscription)
                }
            }

            is SubscriptionsScreenEvent.OnLongClick -> {
                val itemSubscription = event.userId
                // A long click starts selection only from view mode on the following tab; on the
                // followers tab it does nothing.
                if (uiState.value.screenMode == ScreenMode.VIEW
                    && uiState.value.screenType == ScreenType.SUBSCRIPTIONS
                ) {
                    startSelectionMode(itemSubscription)
                }
            }

            is SubscriptionsScreenEvent.ChangeScreenType -> updateState {
                DispatchFunction(event.screenType, 19).invoke(this) as SubscriptionsScreenUIState
            }

            is SubscriptionsScreenEvent.AddToListItems -> {
                val viewModelScope = ViewModelScopes.getViewModelScope(this)
                viewModelScope.launchWithSideEffects {
                    when (uiState.value.screenType) {
                        ScreenType.SUBSCRIBERS -> {
                            // Skips the request while a page for this list is already loading, and
                            // raises isLoading before fetching so repeated events do not request
                            // the same offset twice.
                            if (!uiState.value.listSubscribers.isLoading) {
                                mutableState.update {
                                    it.copy(
                                        listSubscribers = it.listSubscribers.let { m ->
                                            SubscriptionScreenUiModel(m.selectedCount, m.totalFound, true, m.subscriptions)
                                        }
                                    )
                                }
                                addSubscribersToList()
                            }
                        }

                        ScreenType.SUBSCRIPTIONS -> {
                            if (!uiState.value.listSubscriptions.isLoading) {
                                mutableState.update {
                                    it.copy(
                                        listSubscriptions = it.listSubscriptions.let { m ->
                                            SubscriptionScreenUiModel(m.selectedCount, m.totalFound, true, m.subscriptions)
                                        }
                                    )
                                }
                                addSubscriptionToList()
                            }
                        }
                    }
                }
            }

            is SubscriptionsScreenEvent.DeleteSelectedSubscription -> {
                // Closes the confirmation dialog before any deletion starts.
                resetTrashState()
                ViewModelScopes.getViewModelScope(this).launchWithSideEffects {
                    val deletedIds = mutableListOf<Deferred<Unit>>()
                    // Starts one concurrent request per selected user from the current list
                    // snapshot and waits for all of them before the final state transform; with
                    // nothing selected it goes straight to the transform.
                    uiState.value.listSubscriptions.subscriptions.forEach { subscriptionModel ->
                        if ((subscriptionModel as SubscriptionUiModel).isSelected) {
                            deletedIds += async {
                                deleteSelectedSubscriptionOnBack(subscriptionModel.userId)
                            }
                        }
                    }
                    deletedIds.awaitAll()
                    updateState { ActionDispatcher2(17).invoke(this) as SubscriptionsScreenUIState }
                }
            }

            is SubscriptionsScreenEvent.OnButtonClickMagazine -> {
                coordinator.navigateToMagazine()
            }

            is SubscriptionsScreenEvent.OnRefreshScreen -> {
                ViewModelScopes.getViewModelScope(this).launchWithSideEffects {
                    // Until the first load has succeeded, a refresh performs the full initial load
                    // instead.
                    if (loadingFlow.value) {
                        onFistRequest()
                    } else {
                        val result = getFollowingUseCase(
                            0,
                            15
                        )
                        result.onSuccess { mode ->
                            UserPersisted.setCirclesCount(mode.totalFound)
                            // Ids already shown go into this set, and adding each new id to it
                            // also drops duplicates inside the returned page. Adding the new
                            // users' count to the offset keeps paging aligned: with 30 items and
                            // offset 30, a refresh bringing 2 new users gives offset 32 and 32
                            // items, and totalFound is replaced by the server value.
                            val usersId = HashSet<Long>()
                            uiState.value.listSubscriptions.subscriptions.forEach { model ->
                                usersId += (model as SubscriptionUiModel).userId
                            }
                            // Only users that are not in the list yet
                            val newUsers = mode.subscriptions
                                .map { it.toSubscriptionUiModel() }
                                .filter { entry -> usersId.add(entry.userId) }

                            subscriptionsOffset += newUsers.count()

                            mutableState.update {
                                it.copy(
                                    state = ScreenContentStatus.Success,
                                    listSubscriptions = SubscriptionScreenUiModel(
                                        it.listSubscriptions.selectedCount,
                                        mode.totalFound,
                                        false,
                                        asPersistentList(newUsers + it.listSubscriptions.subscriptions)
                                    ),
                                )
                            }
                        }.onFailure {
                            // Custom errors produce no toast here.
                            if (!it.isCustomError()) {
                                produceEffect(SubscriptionsScreenEffect.ShowToastError)
                            }
                        }
                    }
                }
            }

            is SubscriptionsScreenEvent.OnCancelSelectedMode -> updateState {
                ActionDispatcher2(17).invoke(this) as SubscriptionsScreenUIState
            }

            is SubscriptionsScreenEvent.OnClickTrash -> mutableState.update {
                it.copy(openAlertDialog = true)
            }

            is SubscriptionsScreenEvent.OnClickCancelInTrash -> {
                // Cancelling in the dialog closes it and applies the same transform as
                // OnCancelSelectedMode.
                resetTrashState()
                updateState { ActionDispatcher2(17).invoke(this) as SubscriptionsScreenUIState }
            }
        }
    }

    /**
     * Shows Loading and fetches the first 15 following and followers through asyncFetch on
     * Dispatchers.IO. On success both totals are stored in UserPersisted, loadingFlow is cleared,
     * each offset is reset to the size of its first page and LambdaDispatcher2 builds the state;
     * on failure the screen shows Failure with the error message, or an empty one if it is null.
     */
    private suspend fun onFistRequest() {
        mutableState.update { it.copy(state = ScreenContentStatus.Loading) }

        val followingResult = asyncFetch(
            { getFollowingUseCase(0, 15) },
            { getFollowersUseCase(0, 15) },
            Dispatchers.IO
        ) { listAllSubscriptionsModel, listAllSubscribersModel ->
            UserPersisted.setCirclesCount(listAllSubscriptionsModel.totalFound)
            UserPersisted.putInt(listAllSubscribersModel.totalFound, "subscribers_count")

            loadingFlow.value = false
            subscribersOffset = listAllSubscribersModel.subscriptions.count()
            subscriptionsOffset = listAllSubscriptionsModel.subscriptions.count()

            updateState {
                LambdaDispatcher2(
                    24,
                    listAllSubscribersModel,
                    listAllSubscriptionsModel
                ).invoke(this) as SubscriptionsScreenUIState
            }
        }

        followingResult.onFailure {
            mutableState.update { subscriptions ->
                subscriptions.copy(
                    state = ScreenContentStatus.Failure(it.message.orEmpty()),
                )
            }
        }
    }

    // Keeps the paging offset in step when a listed user is removed
    fun removeSubscriptionFromList(userId: Long) {
        if (uiState.value.listSubscriptions.subscriptions.isNotEmpty()) {
            if (uiState.value.listSubscriptions.subscriptions.any { (it as SubscriptionUiModel).userId == userId }) {
                // Lowers by one but never below zero, e.g. 15 becomes 14 and 0 stays 0; an id not
                // in the list leaves the offset unchanged.
                subscriptionsOffset = (subscriptionsOffset - 1).takeIf { it >= 0 } ?: 0
            }
        }
    }

    companion object {
        const val zero = 0
    }
}
