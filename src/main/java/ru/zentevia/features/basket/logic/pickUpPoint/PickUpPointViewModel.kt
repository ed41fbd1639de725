/*
 * Runs a screen for choosing a pick-up point: it loads delivery points into a state object, keeps
 * that state in step with UI events, and hands the chosen point back through the router. Loading
 * starts on construction and again on refresh; the mapper fills the state on success, and a
 * failure only changes the screen status. Filter events change chip or fitting flags first, and
 * onSortList then rebuilds the visible list from the updated state. Every way out of the screen
 * goes through returnSelectedPoint, which reads the current selection from state.
 */
package ru.zentevia.features.basket.logic.pickUpPoint

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ru.zentevia.core.ciceroneCoordinator.basket.PickUpPointCoordinatorImpl
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.mvi.StatefulViewModel
import ru.zentevia.core.persisted.ServerConfigurationPersisted
import ru.zentevia.domain.usecase.purchaseProcessing.GetAllDeliveryPointsUseCase
import ru.zentevia.features.basket.logic.common.model.NavigationModel
import ru.zentevia.features.basket.logic.pickUpPoint.mapper.PickUpPointMapper
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEffect
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointUIState
import ru.zentevia.features.basket.logic.pickUpPoint.models.TypeScreenPickUpPoint
import ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelPickPoint

import unnamed.PickUpPointCoordinator
import unnamed.longOrZero

/**
 * Holds UI state and one-off effects through StatefulViewModel; the navigation model supplies the
 * master, city, item and delivery-method ids and any preselected point.
 */
class PickUpPointViewModel(
    private val coordinator: PickUpPointCoordinator,
    private val navigation: NavigationModel,
    private val deliveryPointsUseCase: GetAllDeliveryPointsUseCase,
    private val serverConfiguration: ServerConfigurationPersisted,
    private val mapper: PickUpPointMapper
) : StatefulViewModel<PickUpPointUIState, PickUpPointEffect>() {

    /**
     * The request starts as soon as the view model is created, so the first state is replaced once
     * it finishes.
     */
    init {
        getAllDeliveryPoints()
    }

    /**
     * Starts in Loading status on the map view, with the preselected point taken from navigation
     * and the map key read from server configuration.
     */
    override fun createInitialState() = PickUpPointUIState(
        ScreenContentStatus.Loading, TypeScreenPickUpPoint.MAP, 0L, false, persistentListOf(), false,
        persistentListOf(), persistentListOf(), false, false, false, false, false, false, persistentListOf(),
        navigation.pickPointId,
        serverConfiguration.persisted.getString("yandex_map_key", "")
    )

    /**
     * Each call launches a separate coroutine. On success the mapper builds the state from the
     * current one; the same path also serves OnRefreshScreen.
     */
    private fun getAllDeliveryPoints() {
        viewModelScope.launch {
            // The use case hands the ids on as the lists' toString, e.g. "[1, 2]".
            deliveryPointsUseCase(
                navigation.masterId,
                navigation.cityId,
                navigation.selectedItems.map { it.toString() },
                navigation.idsMethodDelivery.map { it.toString() }
            ).onSuccess { deliveryPointsEntity ->
                updateState { mapper.mapEntityToState(this, entity = deliveryPointsEntity) }
            }.onFailure {
                // Only the status changes, so the lists and filters already loaded stay as they
                // were.
                mutableState.update { it.copy(state = ScreenContentStatus.Failure()) }
            }
        }
    }

    fun onEvent(event: PickUpPointEvent) {
        when (event) {
            is PickUpPointEvent.OnRefreshScreen -> getAllDeliveryPoints()
            is PickUpPointEvent.OnClickChip -> {
                // The chip change must be in state before onSortList runs, because it reads
                // uiState.value.
                updateState { setSelectedToChip(event.idDelivery) }
                onSortList()
            }

            is PickUpPointEvent.OnClickClearButton -> {
                updateState { clearFilters() }
                onSortList()
            }

            is PickUpPointEvent.OnClickFilterWithFitting -> mutableState.update { it.copy(isFilterWithFitting = !it.isFilterWithFitting) }
            is PickUpPointEvent.OnClickShowFilterButton -> {
                updateState { showSelectedItemsInBottomSheet() }
                onSortList()
            }

            is PickUpPointEvent.OnHideFilters -> mutableState.update {
                it.copy(
                    isFilterWithFitting = it.isFilterApply,
                    isShowFilterMenu = false
                )
            }

            is PickUpPointEvent.OnShowFilters -> mutableState.update {
                it.copy(
                    isShowFilterMenu = true,
                    isShowSelectDeliveryPointMenu = false
                )
            }

            is PickUpPointEvent.OnHideDeliveryPointBottomSheet -> mutableState.update {
                it.copy(
                    isEnabledButtonSelect = false,
                    itemListInBottomSheet = persistentListOf()
                )
            }

            is PickUpPointEvent.OnShowDeliveryPointBottomSheet -> {
                // The bottom sheet list is built from the tapped place ids before the sheet is
                // flagged as shown.
                updateState { getItemListInBottomSheet(event.placeIds) }
                updateState { copy(isShowSelectDeliveryPointMenu = true) }
            }

            is PickUpPointEvent.OnClickItem -> updateState { setSelectedToItemList(event.id) }
            is PickUpPointEvent.OnClickItemInList -> {
                // returnSelectedPoint reads the selection from state, so the id has to be stored
                // first.
                mutableState.update { it.copy(selectedDeliveryPoint = event.id) }
                returnSelectedPoint()
            }

            is PickUpPointEvent.OnClickSelectInBottomSheet -> {
                val stateData = uiState.value
                val newPickUpId =
                    stateData.itemListInBottomSheet.firstOrNull { it.isSelect }?.id.longOrZero()
                mutableState.update {
                    it.copy(
                        selectedDeliveryPoint = newPickUpId,
                        isEnabledButtonSelect = newPickUpId == 0L
                    )
                }
                // An id of 0 leaves the screen open. If row 42 is selected, the state gets 42 with
                // the button flag false, and the point is sent back.
                if (newPickUpId != 0L) returnSelectedPoint()
            }

            is PickUpPointEvent.OnCloseTooltipClick -> mutableState.update {
                it.copy(
                    isShowFilterMenu = false
                )
            }

            is PickUpPointEvent.OnClickBack -> returnSelectedPoint()
            is PickUpPointEvent.OnClickRightIcon -> mutableState.update {
                // Switches between list and map and clears the preselected point id.
                it.copy(
                    typeScreen = if (it.typeScreen == TypeScreenPickUpPoint.LIST) TypeScreenPickUpPoint.MAP else TypeScreenPickUpPoint.LIST,
                    pickPointId = 0L
                )
            }

            is PickUpPointEvent.DisableUpdateMarkers -> mutableState.update {
                it.copy(
                    isNeedToUpdateMarkers = false
                )
            }
        }
    }

    /**
     * Reads uiState.value, so callers must run it after their updateState. With no chip selected
     * the list comes out empty.
     */
    private fun onSortList() {
        val data = uiState.value
        // A set of the selected chips' delivery ids, checked for each point below.
        val selectedTags = data.filterList.filter { it.isSelected }.map { it.idDelivery }.toSet()

        // Points of the selected delivery services, those with a sale percent first
        val filteredPickUpPlaces = data.listPickUpPoint
            .asSequence()
            .filter { it.idDelivery in selectedTags }
            .filter { !uiState.value.isFilterApply || it.hasFittingRoom }
            .sortedByDescending { it.salePercent != null }
            .toList()
        // sortedByDescending is stable, so points within each group keep their loaded order. The
        // fitting check uses isFilterApply, not the pending isFilterWithFitting.
        mutableState.update {
            it.copy(
                isNeedToUpdateMarkers = true,
                itemList = filteredPickUpPlaces.toPersistentList()
            )
        }
    }

    /**
     * Looks the point up in the full loaded list, not the filtered one. When nothing matches, the
     * result carries the fallbacks: the id through longOrZero, a delivery id of "0" and empty
     * strings. Back navigation goes through here too.
     */
    private fun returnSelectedPoint() {
        val stateData = uiState.value
        val selectedItem =
            stateData.listPickUpPoint.firstOrNull { it.id == stateData.selectedDeliveryPoint }
        val nameDelivery =
            stateData.filterList.firstOrNull { it.idDelivery == selectedItem?.idDelivery }
        // The coordinator must be PickUpPointCoordinatorImpl; any other implementation makes this
        // cast throw ClassCastException.
        val router = (coordinator as PickUpPointCoordinatorImpl).router
        // The result is delivered under the "select_pick_point_result" key to whoever listens for
        // it.
        router.sendResult(
            "select_pick_point_result",
            SelectedDeliveryModelPickPoint(
                selectedItem?.id.longOrZero(),
                selectedItem?.idDelivery ?: "0",
                selectedItem?.gps.orEmpty(),
                nameDelivery?.nameDelivery.orEmpty(),
                selectedItem?.titleDelivery.orEmpty(),
                selectedItem?.addressWithIndex.orEmpty(),
                selectedItem?.pointCode ?: "",
                selectedItem?.postalCode.orEmpty(),
                selectedItem?.dateDelivery.orEmpty(),
                true
            )
        )
        // Exit comes after sendResult, so the result is sent before the screen closes.
        router.exit()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
