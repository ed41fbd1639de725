package ru.zentevia.features.profile.logic.viewmodel

import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.persistentListOf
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
import unnamed.ActionDispatcher
import unnamed.DispatchFunction
import unnamed.FirstRequestStateMapper
import unnamed.SelectedItemUpdater
import unnamed.StateCaptureFunction
import ru.zentevia.features.profile.logic.SubscriptionsCoordinator
import unnamed.SubscriptionsStateMapper
import unnamed.ViewModelScopes
import unnamed.asPersistentList
import unnamed.UserInfoMapper.toSubscriptionUiModel

class SubscriptionsScreenViewModel(
    private val coordinator: SubscriptionsCoordinator,
    private val addFollowerUseCase: AddFollowerUseCase,
    private val getFollowersUseCase: GetFollowersUseCase,
    private val getFollowingUseCase: GetFollowingUseCase,
    session: RxBusSession
) : StatefulViewModel<SubscriptionsScreenUIState, SubscriptionsScreenEffect>() {

    /**
     * Each offset is the number of items already loaded for its tab and is where the next page
     * starts.
     */
    private var subscribersOffset: Int = 0
    private var subscriptionsOffset: Int = 0

    private val loadingFlow = MutableStateFlow(true)

    init {
        // This event passes a user id to removeSubscriptionFromList.
        session.subscribeEvent(
            "remove_user_from_subscriptions",
            ::removeSubscriptionFromList
        )
    }

    override fun createInitialState(): SubscriptionsScreenUIState =
        SubscriptionsScreenUIState(
            state = ScreenContentStatus.Loading,
            listSubscriptions = SubscriptionScreenUiModel(0, 0, false, persistentListOf()),
            listSubscribers = SubscriptionScreenUiModel(0, 0, false, persistentListOf()),
            screenMode = ScreenMode.VIEW,
            screenType = ScreenType.SUBSCRIBERS,
            openAlertDialog = false
        )

    private suspend fun addSubscribersToList() {
        val result = getFollowersUseCase(
            subscribersOffset,
            15
        )
        result.onSuccess { model ->
            subscribersOffset += model.subscriptions.count()
            updateState(
                SubscriptionsStateMapper(
                    model,
                    0
                )
            )
        }.onFailure {
            // On failure only the loading flag is cleared, so the same page is asked for again on
            // the next scroll.
            _state.update {
                it.copy(
                    listSubscribers = it.listSubscribers
                        .copy(isLoading = false)
                )
            }
            produceEffect(SubscriptionsScreenEffect.ShowToastError)
        }
    }

    private suspend fun addSubscriptionToList() {
        val result = getFollowingUseCase(
            subscriptionsOffset,
            15
        )
        result.onSuccess { model ->
            subscriptionsOffset += model.subscriptions.count()
            updateState(
                SubscriptionsStateMapper(
                    model,
                    1
                )
            )
        }.onFailure {
            _state.update {
                it.copy(
                    listSubscriptions = it.listSubscriptions
                        .copy(isLoading = false)
                )
            }
            produceEffect(SubscriptionsScreenEffect.ShowToastError)
        }
    }

    private fun startSelectionMode(
        userId: Long,
    ) {
        updateState(SelectedItemUpdater(userId, 11))
        // Mode starts as VIEW and becomes SELECT if any item is still selected after the toggle,
        // so clearing the last selection leaves selection mode.
        val items = Ref.ObjectRef<ScreenMode>()
        items.element = ScreenMode.VIEW
        actions.value.listSubscriptions.subscriptions.forEach { user ->
            if (user.isSelected) {
                items.element = ScreenMode.SELECT
            }
        }
        updateState(StateCaptureFunction(items, 3))
    }

    private fun resetTrashState() {
        _state.update { it.copy(openAlertDialog = false) }
    }

    private suspend fun deleteSelectedSubscriptionOnBack(userId: Long) {
        // Local state changes only when the request succeeds.
        val result = addFollowerUseCase(userId)
        result.onSuccess {
            removeSubscriptionFromList(userId)
            updateState(SelectedItemUpdater(userId, 10))
            // totalFound is set from the size of the loaded list, not from a server count.
            _state.update {
                it.copy(
                    listSubscriptions = it.listSubscriptions.copy(
                        totalFound = it.listSubscriptions.subscriptions.count()
                    )
                )
            }
        }
    }

    fun onEvent(event: SubscriptionsScreenEvent) {
        when (event) {
            is SubscriptionsScreenEvent.OnClick -> {
                val itemSubscription = event.userId
                // Inside selection mode on the subscriptions tab a click toggles the item;
                // anywhere else it opens the profile.
                if (actions.value.screenMode == ScreenMode.SELECT
                    && actions.value.screenType == ScreenType.SUBSCRIPTIONS
                ) {
                    startSelectionMode(itemSubscription)
                } else {
                    coordinator.navigateToProfile(itemSubscription)
                }
            }

            is SubscriptionsScreenEvent.OnLongClick -> {
                val itemSubscription = event.userId
                // Only a long click in view mode on the subscriptions tab enters selection.
                if (actions.value.screenMode == ScreenMode.VIEW
                    && actions.value.screenType == ScreenType.SUBSCRIPTIONS
                ) {
                    startSelectionMode(itemSubscription)
                }
            }

            is SubscriptionsScreenEvent.ChangeScreenType -> updateState(
                DispatchFunction(event.screenType, 19)
            )

            is SubscriptionsScreenEvent.AddToListItems -> {
                val viewModelScope = ViewModelScopes.getViewModelScope(this)
                viewModelScope.launchWithSideEffects {
                    when (actions.value.screenType) {
                        ScreenType.SUBSCRIBERS -> {
                            // The flag is set before the request suspends, so a second scroll
                            // event cannot start a request for the same offset while one is still
                            // running.
                            if (!actions.value.listSubscribers.isLoading) {
                                _state.update {
                                    it.copy(
                                        listSubscribers = it.listSubscribers.copy(
                                            isLoading = true
                                        )
                                    )
                                }
                                addSubscribersToList()
                            }
                        }

                        ScreenType.SUBSCRIPTIONS -> {
                            if (!actions.value.listSubscriptions.isLoading) {
                                _state.update {
                                    it.copy(
                                        listSubscriptions = it.listSubscriptions.copy(
                                            isLoading = true
                                        )
                                    )
                                }
                                addSubscriptionToList()
                            }
                        }
                    }
                }
            }

            is SubscriptionsScreenEvent.DeleteSelectedSubscription -> {
                // The dialog is closed before the requests start.
                resetTrashState()
                ViewModelScopes.getViewModelScope(this).launchWithSideEffects {
                    val deletedIds = mutableListOf<Deferred<Unit>>()
                    // One concurrent request per selected user. The selection is read once, when
                    // the coroutine starts.
                    actions.value.listSubscriptions.subscriptions.forEach { subscriptionModel ->
                        if (subscriptionModel.isSelected) {
                            deletedIds += async {
                                deleteSelectedSubscriptionOnBack(subscriptionModel.userId)
                            }
                        }
                    }
                    // The follow-up update runs only after every request has finished. A failed
                    // request has no failure branch, so that user stays in the list.
                    deletedIds.awaitAll()
                    updateState(ActionDispatcher(17))
                }
            }

            is SubscriptionsScreenEvent.OnButtonClickMagazine -> {
                coordinator.navigateToMagazine()
            }

            is SubscriptionsScreenEvent.OnRefreshScreen -> {
                ViewModelScopes.getViewModelScope(this).launchWithSideEffects {
                    // loadingFlow stays true until a first full load has succeeded, so every
                    // refresh before that repeats the combined first request instead of merging
                    // page one.
                    if (loadingFlow.value) {
                        onFistRequest()
                    } else {
                        val result = getFollowingUseCase(
                            0,
                            15
                        )
                        result.onSuccess { mode ->
                            UserPersisted.setCirclesCount(mode.totalFound)
                            // The set starts with the ids already shown, and add returns false for
                            // any id already in it, so the filter also drops ids repeated within
                            // the same response.
                            val usersId = HashSet<Long>()
                            actions.value.listSubscriptions.subscriptions.forEach { model ->
                                usersId += model.userId
                            }
                            // Only users that are not in the list yet
                            val newUsers = mode.subscriptions
                                .map { it.toSubscriptionUiModel() }
                                .filter { entry -> usersId.add(entry.userId) }

                            // The offset grows only by users actually added. With 30 loaded and a
                            // refresh returning 15 of which 2 are new, the next page starts at 32.
                            subscriptionsOffset += newUsers.count()

                            // New users go in front of the existing list, and the server total
                            // replaces the old one.
                            _state.update {
                                it.copy(
                                    state = ScreenContentStatus.Success,
                                    listSubscriptions = it.listSubscriptions.copy(
                                        totalFound = mode.totalFound,
                                        isLoading = false,
                                        subscriptions = (newUsers + it.listSubscriptions.subscriptions)
                                            .asPersistentList()
                                    ),
                                )
                            }
                        }.onFailure {
                            // Custom errors show no toast here.
                            if (!it.isCustomError()) {
                                produceEffect(SubscriptionsScreenEffect.ShowToastError)
                            }
                        }
                    }
                }
            }

            is SubscriptionsScreenEvent.OnCancelSelectedMode -> updateState(
                ActionDispatcher(17)
            )

            is SubscriptionsScreenEvent.OnClickTrash -> _state.update {
                it.copy(openAlertDialog = true)
            }

            is SubscriptionsScreenEvent.OnClickCancelInTrash -> {
                resetTrashState()
                updateState(ActionDispatcher(17))
            }
        }
    }

    private suspend fun onFistRequest() {
        _state.update { it.copy(state = ScreenContentStatus.Loading) }

        // Both first pages are fetched on the IO dispatcher, and the block gets the two models
        // together.
        val followingResult = asyncFetch(
            { getFollowingUseCase(0, 15) },
            { getFollowersUseCase(0, 15) },
            Dispatchers.IO
        ) { listAllSubscriptionsModel, listAllSubscribersModel ->
            UserPersisted.setCirclesCount(listAllSubscriptionsModel.totalFound)
            UserPersisted.putInt(listAllSubscribersModel.totalFound, "subscribers_count")

            loadingFlow.value = false
            // The offsets restart at the sizes of the first pages, so later paging continues right
            // after them.
            subscribersOffset = listAllSubscribersModel.subscriptions.count()
            subscriptionsOffset = listAllSubscriptionsModel.subscriptions.count()

            updateState(
                FirstRequestStateMapper(
                    24,
                    listAllSubscribersModel,
                    listAllSubscriptionsModel
                )
            )
        }

        // The failure state holds the error message, or an empty string when there is none.
        followingResult.onFailure {
            _state.update { subscriptions ->
                subscriptions.copy(
                    state = ScreenContentStatus.Failure(it.message.orEmpty()),
                )
            }
        }
    }

    // Keeps the paging offset in step when a listed user is removed
    private fun removeSubscriptionFromList(userId: Long) {
        if (actions.value.listSubscriptions.subscriptions.isNotEmpty()) {
            if (actions.value.listSubscriptions.subscriptions.any { it.userId == userId }) {
                // Clamped at zero, so an offset of 0 stays 0.
                subscriptionsOffset = (subscriptionsOffset - 1).takeIf { it >= 0 } ?: 0
            }
        }
    }

    companion object {
        const val zero = 0
    }
}
