/*
 * Keeps the state of the debugger storybook screen. It loads the server-driven view when created
 * and on each refresh. On a toggle it flips the switch in the shown view at once, sends the toggle
 * to the server and then shows the view that comes back. If the request fails, the switch is
 * flipped back. Errors either become toast effects with the server's texts or mark the screen as
 * failed.
 */
package ru.zentevia.features.debugger.logic.storybook

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toPersistentList
import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.common.sdUI.CommonSDUIException
import ru.zentevia.common.sdUI.mapper.SDUIModelMapper
import ru.zentevia.common.sdUI.uiMoodel.ElementUI
import ru.zentevia.common.sdUI.uiMoodel.IdDataUI
import ru.zentevia.common.sdUI.uiMoodel.PropertyUI
import ru.zentevia.common.sdUI.uiMoodel.ViewUI
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.mvi.StatefulViewModel
import ru.zentevia.domain.entity.storybookActions.DomainSDEntity
import ru.zentevia.domain.usecase.debugger.GetStorybookUseCase
import ru.zentevia.domain.usecase.debugger.UpdateStorybookUseCase
import ru.zentevia.features.debugger.logic.storybook.model.StorybookEffect
import ru.zentevia.features.debugger.logic.storybook.model.StorybookEvent
import ru.zentevia.features.debugger.logic.storybook.model.StorybookUIState

/**
 * Drives StorybookScreen: loads the storybook view from the debugger repository and sends each
 * toggle to it, showing the view the server returns.
 */
class StorybookViewModel(
    private val getStorybookUseCase: GetStorybookUseCase,
    private val updateStorybookUseCase: UpdateStorybookUseCase,
    val sduiMapper: SDUIModelMapper,
) : StatefulViewModel<StorybookUIState, StorybookEffect>() {

    /**
     * Loading starts as soon as the view model is created, so the screen sees Loading first.
     */
    init {
        onScreenInit()
    }

    override fun createInitialState() = StorybookUIState(
        state = ScreenContentStatus.Loading,
        view = null,
        isPaginationLoading = false
    )

    fun onEvent(event: StorybookEvent) {
        when (event) {
            is StorybookEvent.OnRefreshScreen -> onScreenInit()
            // The storybook comes in one piece (getStorybook takes no page), so there is no next
            // page to load.
            is StorybookEvent.GetPagination -> Unit
            is StorybookEvent.OnToggleClick -> onToggleClick(event.element)
        }
    }

    /**
     * Flips the switch of every element with this id, searching nested elements.
     */
    fun updateElement(element: ElementUI, id: String): ElementUI {
        val property = element.actionProperty
        // Only a LineSimplePropertyUI can carry a standalone switch. For any other property,
        // switch is null and only the element's children are searched.
        val switch = (property as? PropertyUI.LineSimplePropertyUI)?.switchStandaloneProperty
        if (element.idData.id == id && switch != null) {
            return element.copy(actionProperty = property.copy(switchStandaloneProperty = switch.copy(active = !switch.active)))
        }
        // A matching element returns without searching its children. Every other element is
        // rebuilt with its children searched, so a tree without the id comes back with the same
        // content.
        return element.copy(elements = element.elements.map { updateElement(it, id) }.toPersistentList())
    }

    private fun onScreenInit() {
        updateState { copy(state = ScreenContentStatus.Loading) }
        viewModelScope.launchWithSideEffects {
            // On failure the status becomes Failure before showError runs. A null entity on
            // success leaves the status at Loading, because showView ignores it.
            getStorybookUseCase().fold(
                onSuccess = { showView(it) },
                onFailure = { error ->
                    updateState { copy(state = ScreenContentStatus.Failure(error.message.orEmpty())) }
                    showError(error)
                }
            )
        }
    }

    private fun onToggleClick(element: ElementUI) {
        val id = element.idData.id
        // The switch is flipped before the request so the screen reacts without waiting. If no
        // view is loaded yet, view stays null and nothing changes.
        updateState {
            copy(view = view?.copy(uiContainer = view.uiContainer.map { container ->
                container.copy(elements = container.elements.map { updateElement(it, id) }.toPersistentList())
            }.toPersistentList()))
        }
        val switchAction = (element.actionProperty as? PropertyUI.LineSimplePropertyUI)
            ?.switchStandaloneProperty?.actionProperty
        viewModelScope.launchWithSideEffects {
            // On success the whole view is replaced by the server's, so the earlier flip stays
            // only if the server's view has it.
            updateStorybookUseCase(id, switchAction?.type ?: "", switchAction?.info?.params ?: "").fold(
                onSuccess = { showView(it) },
                onFailure = { error ->
                    updateState {
                        // Flipping the same id again undoes the earlier change, because
                        // updateElement toggles the switch rather than setting it.
                        copy(view = view?.copy(uiContainer = view.uiContainer.map { container ->
                            container.copy(elements = container.elements.map { updateElement(it, id) }.toPersistentList())
                        }.toPersistentList()))
                    }
                    showError(error)
                }
            )
        }
    }

    private fun showView(entity: DomainSDEntity?) {
        if (entity == null) return
        val view = entity.view
        updateState {
            copy(
                state = ScreenContentStatus.Success,
                view = ViewUI(
                    IdDataUI(view.idData.id, view.idData.index, view.idData.status),
                    view.viewProperty?.let { ViewUI.ViewPropertyUI(it.backgroundColor) },
                    view.containers.map { SDUIModelMapper.mapContainer(it) }.toPersistentList()
                )
            )
        }
    }

    /**
     * A failure carrying server content shows its toast texts; any other failure marks the screen
     * as failed.
     */
    private fun showError(error: Throwable) {
        // In the load path the status is already Failure at this point. In the toggle path, a
        // failure without toast data is what marks the screen as failed.
        val toast = (error as? CommonSDUIException)?.data?.toast
        if (toast == null) {
            updateState { copy(state = ScreenContentStatus.Failure(error.message.orEmpty())) }
            return
        }
        toast.containers.forEach { container ->
            SDUIModelMapper.mapContainer(container).elements.forEach {
                // One effect is sent for each element of each toast container. An element that is
                // not a text property sends a toast with null text.
                produceEffect(StorybookEffect.ShowToast((it.actionProperty as? PropertyUI.TextPropertyUI)?.text))
            }
        }
    }
}
