/*
 * Runs the email notification settings screen. It loads server-driven containers into state, flips
 * a switch locally when it is tapped, and sends that change to the backend. The state holds a
 * content status and a persistent list of containers. onScreenInit fills the state, toggle taps
 * edit it before the backend replies, and failure data from the backend is merged back into it.
 * Several writes read mutableState and retry compareAndSet until the value they read is still
 * current. Toasts are sent as effects, and back navigation goes through the coordinator's router,
 * which either shows onboarding or exits depending on isOnBoarding.
 */
package ru.zentevia.features.settings.logic.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.collections.immutable.persistentListOf
import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.common.sdUI.CommonSDUIException
import ru.zentevia.common.sdUI.mapper.SDUIModelMapper
import ru.zentevia.common.sdUI.uiMoodel.ContainerUI
import ru.zentevia.common.sdUI.uiMoodel.ElementUI
import ru.zentevia.common.sdUI.uiMoodel.PropertyUI
import ru.zentevia.common.sdUI.uiMoodel.StatusIdData
import ru.zentevia.core.ciceroneCoordinator.emailNotification.EmailNotificationCoordinatorImpl
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.mvi.StatefulViewModel
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.usecase.settings.GetEmailNotificationsUseCase
import ru.zentevia.domain.usecase.settings.UpdateEmailNotificationsUseCase
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment
import ru.zentevia.features.settings.logic.model.EmailNotificationEffect
import ru.zentevia.features.settings.logic.model.EmailNotificationEvent
import ru.zentevia.features.settings.logic.model.EmailNotificationUIState
import unnamed.ActionTypeSwitchMap
import unnamed.EmailNotificationCoordinator
import unnamed.findActionProperty
import unnamed.mergeElements
import ru.zentevia.common.ext.orFalse
import ru.zentevia.common.sdUI.mapper.toActionType
import kotlinx.collections.immutable.toPersistentList
import androidx.lifecycle.viewModelScope

/**
 * isOnBoarding only affects what OnBack does. The first load starts during construction.
 */
class EmailNotificationViewModel(
    private val updateNotificationsUseCase: UpdateEmailNotificationsUseCase,
    private val getNotificationsUseCase: GetEmailNotificationsUseCase,
    private val mapper: SDUIModelMapper,
    private val coordinator: EmailNotificationCoordinator,
    private val isOnBoarding: Boolean,
) : StatefulViewModel<EmailNotificationUIState, EmailNotificationEffect>() {

    init {
        onScreenInit()
    }

    /**
     * The state starts in Loading with an empty container list, so it holds no content until the
     * first fetch succeeds.
     */
    override fun createInitialState(): EmailNotificationUIState {
        return EmailNotificationUIState(
            ScreenContentStatus.Loading,
            persistentListOf()
        )
    }

    fun onEvent(event: EmailNotificationEvent) {
        when (event) {
            is EmailNotificationEvent.OnRefreshScreen -> {
                onScreenInit()
            }

            is EmailNotificationEvent.OnToggleClick -> {
                // Looks up the tapped element's action property and converts its type into an
                // action type for the switch below.
                val actionProperty = event.element.actionProperty.findActionProperty()
                val toggleActionType = actionProperty?.type.toActionType()
                // A null action type selects -1, which matches neither branch, so the tap does
                // nothing. Only the switch-map values 1 and 2 lead to any action.
                when (if (toggleActionType == null) -1 else ActionTypeSwitchMap.`$SwitchMap$ru$zentevia$common$sdUI$uiMoodel$ActionType`[toggleActionType.ordinal]) {
                    1 -> {
                        // The element id is used both for the local flip and for the backend
                        // update.
                        val valueId = event.element.idData.id
                        // Flips the switch in state before the backend call. A successful result
                        // has no handler, so the flip stays as it is.
                        updateState {
                            EmailNotificationUIState(
                                state, uiContainer.updateElementToggle(valueId)
                            )
                        }
                        // The update runs in viewModelScope, after the state has already been
                        // changed.
                        launchWithSideEffects(viewModelScope) {
                            val propertyUI = event.element.actionProperty

                            // Extract the switch layout properties
                            val switchLayoutActionProperty = when (propertyUI) {
                                is PropertyUI.LineSimplePropertyUI -> {
                                    propertyUI.switchStandaloneProperty?.actionProperty
                                }

                                else -> null
                            }
                            // If the property is not a LineSimplePropertyUI or has no switch
                            // action property, the use case receives empty strings for both the
                            // type and the params.
                            val actionType = switchLayoutActionProperty?.type ?: ""
                            val actionParams = switchLayoutActionProperty?.info?.params ?: ""

                            // Only failure is handled. A CommonSDUIException that carries data
                            // shows its toasts and merges its view into state; any other error
                            // sets a Failure status.
                            updateNotificationsUseCase(
                                valueId,
                                actionType,
                                actionParams,
                            ).onFailure { error ->
                                val sduiData = (error as? CommonSDUIException)?.data
                                if (sduiData != null) {
                                    val toastEntity = sduiData.toast
                                    if (toastEntity != null) {
                                        // Each element of each toast container produces its own
                                        // ShowToast effect. An element whose property is not a
                                        // TextPropertyUI gives a null message.
                                        toastEntity.containers.map {
                                            SDUIModelMapper.mapContainer(it).elements.map {
                                                val message =
                                                    (it.actionProperty as? PropertyUI.TextPropertyUI)?.text
                                                produceEffect(
                                                    EmailNotificationEffect.ShowToast(
                                                        toastMessage = message
                                                    )
                                                )
                                            }
                                        }
                                    }

                                    // Containers marked DELETED are dropped before matching, so
                                    // they are neither merged nor appended. A local container with
                                    // the same idData is kept unchanged.
                                    val viewContainer = sduiData.view.containers.filter {
                                        it.idData.status != StatusIdData.DELETED.status
                                    }.map {
                                        SDUIModelMapper.mapContainer(it)
                                    }.toPersistentList()

                                    // Reads the state after the call rather than at tap time, so
                                    // the merge starts from the current containers, including any
                                    // changes made while the call ran.
                                    val uiContainer = mutableState.value.uiContainer
                                    // A local container whose idData matches a backend container
                                    // gets its elements merged with the backend elements. Local
                                    // containers with no match are kept as they are.
                                    val uiContainerClone = uiContainer.map { containerUI ->
                                        viewContainer
                                            .firstOrNull { it.idData == containerUI.idData }
                                            ?.let { backendContainer ->
                                                val mergedElements = containerUI.elements.mergeElements(
                                                    backendContainer.elements
                                                )
                                                containerUI.copy(elements = mergedElements)
                                            }
                                            ?: containerUI
                                    }.toPersistentList()

                                    // Backend containers with no local match are added after the
                                    // existing ones. Example: local [A, B] and backend [B2, C],
                                    // where B2 shares B's idData, gives [A, B merged with B2, C].
                                    val newContainers =
                                        viewContainer.filter { vc ->
                                            uiContainer.none { c -> c.idData == vc.idData }
                                        }
                                    // Writes with compareAndSet and retries whenever the value has
                                    // changed since it was read. The current status is kept; only
                                    // the container list is replaced.
                                    while (true) {
                                        val currentState = mutableState.value
                                        if (mutableState.compareAndSet(
                                                currentState,
                                                EmailNotificationUIState(
                                                    currentState.state, (uiContainerClone + newContainers).toPersistentList()
                                                )
                                            )
                                        ) break
                                    }
                                } else {
                                    // Without SDUI data, the status becomes Failure with the error
                                    // message, or an empty string if there is none. The container
                                    // list stays as it is.
                                    while (true) {
                                        val currentState = mutableState.value
                                        if (mutableState.compareAndSet(
                                                currentState,
                                                EmailNotificationUIState(
                                                    ScreenContentStatus.Failure(
                                                        error.message.orEmpty()
                                                    ), currentState.uiContainer
                                                )
                                            )
                                        ) break
                                    }
                                }
                            }
                        }
                    }

                    2 -> {
                        // This case reloads the whole screen instead of sending an update for the
                        // element.
                        onScreenInit()
                    }
                }
            }

            is EmailNotificationEvent.OnBack -> {
                // Navigation uses the router of the concrete EmailNotificationCoordinatorImpl, so
                // the coordinator is cast to that type.
                val coordinatorImpl = coordinator as EmailNotificationCoordinatorImpl
                // During onboarding, back replaces this screen with the new-user onboarding
                // fragment instead of leaving it. Otherwise the router exits this screen.
                if (isOnBoarding) {
                    val screen = FragmentScreen(key = "on_boarding_new_user_fragment_key") {
                        OnBoardingNewUserFragment()
                    }
                    coordinatorImpl.router.replaceScreen(screen)
                } else {
                    coordinatorImpl.router.exit()
                }
            }
        }
    }

    /**
     * Called from init, from OnRefreshScreen, and from the reload case of a toggle tap.
     */
    fun onScreenInit() {
        // Sets Loading through compareAndSet and keeps the current containers, so a refresh leaves
        // the old content in state during the fetch.
        launchWithSideEffects(viewModelScope) {
            while (true) {
                val currentState = mutableState.value
                if (mutableState.compareAndSet(
                        currentState,
                        EmailNotificationUIState(ScreenContentStatus.Loading, currentState.uiContainer)
                    )
                ) break
            }
            // The saved user id is the only input to the fetch.
            val userId = UserPersisted.getUserId()
            getNotificationsUseCase(
                userId = userId,
            ).fold(
                onSuccess = { response ->
                    updateState {
                        // On success, the whole container list is replaced with the mapped backend
                        // containers. No status filter is applied to them here.
                        EmailNotificationUIState(
                            ScreenContentStatus.Success,
                            response.view.containers.map {
                                SDUIModelMapper.mapContainer(it)
                            }.toPersistentList()
                        )
                    }
                },
                onFailure = { error ->
                    while (true) {
                        // On failure, the previous containers are kept and the status stores the
                        // error message, or an empty string if the error has none.
                        val currentState = mutableState.value
                        if (mutableState.compareAndSet(
                                currentState,
                                EmailNotificationUIState(
                                    ScreenContentStatus.Failure(
                                        error.message.orEmpty()
                                    ), currentState.uiContainer
                                )
                            )
                        ) break
                    }
                }
            )
        }
    }

    /**
     * Rebuilds every container, passing each top-level element through the companion's
     * updateElementToggle. As a result, every element with the given id is flipped, at any depth.
     */
    private fun List<ContainerUI>.updateElementToggle(id: String) =
        this.map { container ->
            container.copy(elements = container.elements.map { element ->
                updateElementToggle(element, id)
            }.toPersistentList())
        }.toPersistentList()

    companion object {
        // Flips the switch of the element with the given id, searching nested elements recursively
        fun updateElementToggle(
            element: ElementUI,
            id: String,
        ): ElementUI {
            // A matching element with a LineSimplePropertyUI returns at once, so its nested
            // elements are not searched.
            if (element.idData.id == id) {
                val actionProperty = element.actionProperty
                if (actionProperty is PropertyUI.LineSimplePropertyUI) {
                    // Inverts active and treats null as false: null or false becomes true, and
                    // true becomes false. A missing switch stays null, and state and
                    // actionProperty are carried over unchanged.
                    val updatedSwitch = actionProperty.switchStandaloneProperty?.run {
                        PropertyUI.LineSimplePropertyUI.SwitchStandalonePropertyUI(
                            active = active.orFalse().not(),
                            state = state,
                            actionProperty = this.actionProperty
                        )
                    }
                    return element.copy(
                        actionProperty = actionProperty.copy(switchStandaloneProperty = updatedSwitch)
                    )
                }
            }
            // An element with a different id, or a matching one without a LineSimplePropertyUI, is
            // copied with each of its children processed recursively.
            return element.copy(
                elements = element.elements.map { nestedElement ->
                    updateElementToggle(nestedElement, id)
                }.toPersistentList()
            )
        }
    }
}
