// Stands in for the data-class copy() of PickUpPointUIState (a Java class here) and for the state
// updates PickUpPointViewModel calls on it (chips, filters, bottom sheet, loaded points), written
// from the view model's calls and the screen's events.
package ru.zentevia.features.basket.logic.pickUpPoint

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryPointsDataEntity
import ru.zentevia.features.basket.logic.pickUpPoint.mapper.PickUpPointMapper
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryChipModel
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel.Companion.copyWithSelect
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointUIState
import ru.zentevia.features.basket.logic.pickUpPoint.models.TypeScreenPickUpPoint

internal fun PickUpPointUIState.copy(
    state: ScreenContentStatus = this.state,
    typeScreen: TypeScreenPickUpPoint = this.typeScreen,
    selectedDeliveryPoint: Long = this.selectedDeliveryPoint,
    isFilterButtonIsVisible: Boolean = this.isFilterButtonIsVisible,
    filterList: ImmutableList<DeliveryChipModel> = this.filterList,
    isNeedToUpdateMarkers: Boolean = this.isNeedToUpdateMarkers,
    itemList: ImmutableList<DeliveryItemModel> = this.itemList,
    itemListInBottomSheet: ImmutableList<DeliveryItemModel> = this.itemListInBottomSheet,
    isFilterWithFitting: Boolean = this.isFilterWithFitting,
    isFilterApply: Boolean = this.isFilterApply,
    isVisibleTooltip: Boolean = this.isVisibleTooltip,
    isShowFilterMenu: Boolean = this.isShowFilterMenu,
    isShowSelectDeliveryPointMenu: Boolean = this.isShowSelectDeliveryPointMenu,
    isEnabledButtonSelect: Boolean = this.isEnabledButtonSelect,
    listPickUpPoint: ImmutableList<DeliveryItemModel> = this.listPickUpPoint,
    pickPointId: Long = this.pickPointId,
    mapKey: String = this.mapKey,
) = PickUpPointUIState(
    state, typeScreen, selectedDeliveryPoint, isFilterButtonIsVisible, filterList, isNeedToUpdateMarkers, itemList,
    itemListInBottomSheet, isFilterWithFitting, isFilterApply, isVisibleTooltip, isShowFilterMenu,
    isShowSelectDeliveryPointMenu, isEnabledButtonSelect, listPickUpPoint, pickPointId, mapKey
)

private fun DeliveryChipModel.copy(isSelected: Boolean = this.isSelected, isEnable: Boolean = this.isEnable) =
    DeliveryChipModel(nameDelivery, idDelivery, isSelected, isEnable, image)

/** Loaded points with every delivery chip selected, so all points show at first. */
internal fun PickUpPointMapper.mapEntityToState(state: PickUpPointUIState, entity: DeliveryPointsDataEntity): PickUpPointUIState {
    val chips = entity.chipList.orEmpty()
    val points = PickUpPointMapper.toDeliveryItemModelList(entity.data.orEmpty(), chips)
    return state.copy(
        state = ScreenContentStatus.Success,
        selectedDeliveryPoint = state.pickPointId,
        isFilterButtonIsVisible = points.any { it.hasFittingRoom },
        filterList = chips.map { DeliveryChipModel(it.nameDelivery, it.idDelivery, true, true, it.image) }.toImmutableList(),
        isNeedToUpdateMarkers = true,
        itemList = points,
        listPickUpPoint = points,
    )
}

/** Toggles the chip of one delivery service. */
internal fun PickUpPointUIState.setSelectedToChip(idDelivery: String) = copy(
    filterList = filterList.map { if (it.idDelivery == idDelivery) it.copy(isSelected = !it.isSelected) else it }
        .toImmutableList()
)

/** Drops the fitting-room filter: every chip is enabled again. */
internal fun PickUpPointUIState.clearFilters() = copy(
    filterList = filterList.map { it.copy(isEnable = true) }.toImmutableList(),
    isFilterWithFitting = false,
    isFilterApply = false,
    isShowFilterMenu = false,
)

/**
 * Applies the fitting-room toggle: with it on, only points with a fitting room stay and the chip
 * of delivery "7" is unselected and disabled; with it off, every chip is enabled.
 */
internal fun PickUpPointUIState.showSelectedItemsInBottomSheet() = copy(
    filterList = filterList.map {
        when {
            !isFilterWithFitting -> it.copy(isEnable = true)
            it.idDelivery == "7" -> it.copy(isSelected = false, isEnable = false)
            else -> it
        }
    }.toImmutableList(),
    itemList = if (isFilterWithFitting) listPickUpPoint.filter { it.hasFittingRoom }.toImmutableList() else listPickUpPoint,
    isFilterApply = isFilterWithFitting,
    isShowFilterMenu = false,
)

/** The shown points at the tapped map place, none selected yet. */
internal fun PickUpPointUIState.getItemListInBottomSheet(placeIds: List<Long>) = copy(
    itemListInBottomSheet = itemList.filter { it.id in placeIds && (!isFilterApply || it.hasFittingRoom) }
        .map { it.copyWithSelect(false) }.toImmutableList(),
    isEnabledButtonSelect = false,
)

/** Selects the point with this id in the bottom sheet and enables its select button. */
internal fun PickUpPointUIState.setSelectedToItemList(id: Long) = copy(
    itemListInBottomSheet = itemListInBottomSheet.map { it.copyWithSelect(it.id == id) }.toImmutableList(),
    isEnabledButtonSelect = true,
)
