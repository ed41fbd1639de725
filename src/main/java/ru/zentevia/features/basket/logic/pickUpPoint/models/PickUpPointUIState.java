/*
 * Immutable snapshot of the pick-up-point screen. It holds a content status and a screen type, the
 * selected point, filter chips and filter flags, three lists of delivery items, flags for menus,
 * tooltip and select button, a pickPointId and a mapKey. A change is made by calling copy, which
 * builds a new instance and takes each field from either the source or an argument according to a
 * bit mask. equals and hashCode cover all seventeen fields, so two snapshots are equal only when
 * every field matches.
 */
package ru.zentevia.features.basket.logic.pickUpPoint.models;

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus;

import kotlinx.collections.immutable.ImmutableList;
import ru.zentevia.core.compose_design_system.mvi.models.UiState;

public final class PickUpPointUIState implements UiState {
    public final ScreenContentStatus state;

    /**
     * Compared by reference in equals, not with equals().
     */
    public final TypeScreenPickUpPoint typeScreen;

    public final long selectedDeliveryPoint;

    public final boolean isFilterButtonIsVisible;

    public final ImmutableList<DeliveryChipModel> filterList;

    public final boolean isNeedToUpdateMarkers;

    public final ImmutableList<DeliveryItemModel> itemList;

    public final ImmutableList<DeliveryItemModel> itemListInBottomSheet;

    public final boolean isFilterWithFitting;

    public final boolean isFilterApply;

    public final boolean isVisibleTooltip;

    public final boolean isShowFilterMenu;

    public final boolean isShowSelectDeliveryPointMenu;

    public final boolean isEnabledButtonSelect;

    public final ImmutableList<DeliveryItemModel> listPickUpPoint;

    /**
     * copy cannot set this to a new value; it only keeps it or resets it to 0.
     */
    public final long pickPointId;

    /**
     * copy always carries this over unchanged, so only the constructor can set it.
     */
    public final String mapKey;

    /**
     * Each reference parameter is null-checked through getClass(), which throws
     * NullPointerException; longs and booleans accept any value.
     */
    public PickUpPointUIState(ScreenContentStatus state, TypeScreenPickUpPoint typeScreen, long selectedDeliveryPoint, boolean isFilterButtonIsVisible, ImmutableList<DeliveryChipModel> filterList, boolean isNeedToUpdateMarkers, ImmutableList<DeliveryItemModel> itemList, ImmutableList<DeliveryItemModel> itemListInBottomSheet, boolean isFilterWithFitting, boolean isFilterApply, boolean isVisibleTooltip, boolean isShowFilterMenu, boolean isShowSelectDeliveryPointMenu, boolean isEnabledButtonSelect, ImmutableList<DeliveryItemModel> listPickUpPoint, long pickPointId, String mapKey) {
        state.getClass();
        typeScreen.getClass();
        filterList.getClass();
        itemList.getClass();
        itemListInBottomSheet.getClass();
        listPickUpPoint.getClass();
        mapKey.getClass();
        this.state = state;
        this.typeScreen = typeScreen;
        this.selectedDeliveryPoint = selectedDeliveryPoint;
        this.isFilterButtonIsVisible = isFilterButtonIsVisible;
        this.filterList = filterList;
        this.isNeedToUpdateMarkers = isNeedToUpdateMarkers;
        this.itemList = itemList;
        this.itemListInBottomSheet = itemListInBottomSheet;
        this.isFilterWithFitting = isFilterWithFitting;
        this.isFilterApply = isFilterApply;
        this.isVisibleTooltip = isVisibleTooltip;
        this.isShowFilterMenu = isShowFilterMenu;
        this.isShowSelectDeliveryPointMenu = isShowSelectDeliveryPointMenu;
        this.isEnabledButtonSelect = isEnabledButtonSelect;
        this.listPickUpPoint = listPickUpPoint;
        this.pickPointId = pickPointId;
        this.mapKey = mapKey;
    }

    // Copy; a set bit in mask keeps the source value of that field.
    // Without their bits, isVisibleTooltip becomes false and pickPointId 0.
    public static PickUpPointUIState copy(PickUpPointUIState pickUpPointUIState, ScreenContentStatus status, TypeScreenPickUpPoint point, long selectedPoint, boolean filterButtonVisible, ImmutableList<DeliveryChipModel> filters, boolean needToUpdateMarkers, ImmutableList<DeliveryItemModel> items, ImmutableList<DeliveryItemModel> itemsInBottomSheet, boolean filterWithFitting, boolean filterApply, boolean showFilterMenu, boolean showSelectDeliveryPointMenu, boolean enabledButtonSelect, ImmutableList<DeliveryItemModel> pickUpPoints, int mask) {
        ScreenContentStatus state = (mask & 1) != 0 ? pickUpPointUIState.state : status;
        TypeScreenPickUpPoint typeScreen = (mask & 2) != 0 ? pickUpPointUIState.typeScreen : point;
        long selectedDeliveryPoint = (mask & 4) != 0 ? pickUpPointUIState.selectedDeliveryPoint : selectedPoint;
        boolean isFilterButtonIsVisible = (mask & 8) != 0 ? pickUpPointUIState.isFilterButtonIsVisible : filterButtonVisible;
        ImmutableList<DeliveryChipModel> filterList = (mask & 16) != 0 ? pickUpPointUIState.filterList : filters;
        boolean isNeedToUpdateMarkers = (mask & 32) != 0 ? pickUpPointUIState.isNeedToUpdateMarkers : needToUpdateMarkers;
        ImmutableList<DeliveryItemModel> itemList = (mask & 64) != 0 ? pickUpPointUIState.itemList : items;
        ImmutableList<DeliveryItemModel> itemListInBottomSheet = (mask & 128) != 0 ? pickUpPointUIState.itemListInBottomSheet : itemsInBottomSheet;
        boolean isFilterWithFitting = (mask & 256) != 0 ? pickUpPointUIState.isFilterWithFitting : filterWithFitting;
        boolean isFilterApply = (mask & 512) != 0 ? pickUpPointUIState.isFilterApply : filterApply;
        boolean isVisibleTooltip = (mask & 1024) != 0 ? pickUpPointUIState.isVisibleTooltip : false;
        boolean isShowFilterMenu = (mask & 2048) != 0 ? pickUpPointUIState.isShowFilterMenu : showFilterMenu;
        boolean isShowSelectDeliveryPointMenu = (mask & 4096) != 0 ? pickUpPointUIState.isShowSelectDeliveryPointMenu : showSelectDeliveryPointMenu;
        boolean isEnabledButtonSelect = (mask & 8192) != 0 ? pickUpPointUIState.isEnabledButtonSelect : enabledButtonSelect;
        ImmutableList<DeliveryItemModel> listPickUpPoint = (mask & 16384) != 0 ? pickUpPointUIState.listPickUpPoint : pickUpPoints;
        long pickPointId = (mask & 32768) != 0 ? pickUpPointUIState.pickPointId : 0L;
        String mapKey = pickUpPointUIState.mapKey;
        // These checks run after the mask has chosen each value, so a null argument throws only
        // when its bit is clear and it is actually used.
        pickUpPointUIState.getClass();
        state.getClass();
        typeScreen.getClass();
        filterList.getClass();
        itemList.getClass();
        itemListInBottomSheet.getClass();
        listPickUpPoint.getClass();
        return new PickUpPointUIState(state, typeScreen, selectedDeliveryPoint, isFilterButtonIsVisible, filterList, isNeedToUpdateMarkers, itemList, itemListInBottomSheet, isFilterWithFitting, isFilterApply, isVisibleTooltip, isShowFilterMenu, isShowSelectDeliveryPointMenu, isEnabledButtonSelect, listPickUpPoint, pickPointId, mapKey);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PickUpPointUIState) {
                PickUpPointUIState other = (PickUpPointUIState) o;
                // Lists are compared with equals, long and boolean fields with ==.
                if (state.equals(other.state) && typeScreen == other.typeScreen
                        && selectedDeliveryPoint == other.selectedDeliveryPoint
                        && isFilterButtonIsVisible == other.isFilterButtonIsVisible && filterList.equals(other.filterList)
                        && isNeedToUpdateMarkers == other.isNeedToUpdateMarkers && itemList.equals(other.itemList)
                        && itemListInBottomSheet.equals(other.itemListInBottomSheet)
                        && isFilterWithFitting == other.isFilterWithFitting && isFilterApply == other.isFilterApply
                        && isVisibleTooltip == other.isVisibleTooltip && isShowFilterMenu == other.isShowFilterMenu
                        && isShowSelectDeliveryPointMenu == other.isShowSelectDeliveryPointMenu
                        && isEnabledButtonSelect == other.isEnabledButtonSelect
                        && listPickUpPoint.equals(other.listPickUpPoint) && pickPointId == other.pickPointId
                        && mapKey.equals(other.mapKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so equal snapshots hash
        // equally. Booleans map to 1231 or 1237, as in Boolean.hashCode.
        int stateHash = this.state.hashCode() * 31;
        int typeHash = (this.typeScreen.hashCode() + stateHash) * 31;
        long selectedDeliveryPoint = this.selectedDeliveryPoint;
        // Longs are folded as (int)(v ^ (v >>> 32)), as in Long.hashCode. For example, v = 1L <<
        // 32 gives 4294967297 before the cast and 1 after it.
        int pointHash = ((typeHash + (int) (selectedDeliveryPoint ^ (selectedDeliveryPoint >>> 32))) * 31 + (this.isFilterButtonIsVisible ? 1231 : 1237)) * 31;
        int filterHash = ((this.filterList.hashCode() + pointHash) * 31 + (this.isNeedToUpdateMarkers ? 1231 : 1237)) * 31;
        int itemHash = (this.itemList.hashCode() + filterHash) * 31;
        int flagsHash = (((((((this.itemListInBottomSheet.hashCode() + itemHash) * 31 + (this.isFilterWithFitting ? 1231 : 1237)) * 31
                + (this.isFilterApply ? 1231 : 1237)) * 31 + (this.isVisibleTooltip ? 1231 : 1237)) * 31
                + (this.isShowFilterMenu ? 1231 : 1237)) * 31 + (this.isShowSelectDeliveryPointMenu ? 1231 : 1237)) * 31
                + (this.isEnabledButtonSelect ? 1231 : 1237)) * 31;
        int listHash = (this.listPickUpPoint.hashCode() + flagsHash) * 31;
        long pickPointId = this.pickPointId;
        // mapKey's hash is added last without a further multiply by 31.
        return this.mapKey.hashCode() + (listHash + (int) (pickPointId ^ (pickPointId >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order as PickUpPointUIState(name=value, ...); the
        // lists print through their own toString.
        StringBuilder sb = new StringBuilder("PickUpPointUIState(state=");
        sb.append(state);
        sb.append(", typeScreen=");
        sb.append(typeScreen);
        sb.append(", selectedDeliveryPoint=");
        sb.append(selectedDeliveryPoint);
        sb.append(", isFilterButtonIsVisible=");
        sb.append(isFilterButtonIsVisible);
        sb.append(", filterList=");
        sb.append(filterList);
        sb.append(", isNeedToUpdateMarkers=");
        sb.append(isNeedToUpdateMarkers);
        sb.append(", itemList=");
        sb.append(itemList);
        sb.append(", itemListInBottomSheet=");
        sb.append(itemListInBottomSheet);
        sb.append(", isFilterWithFitting=").append(isFilterWithFitting).append(", isFilterApply=").append(isFilterApply);
        sb.append(", isVisibleTooltip=").append(isVisibleTooltip).append(", isShowFilterMenu=").append(isShowFilterMenu);
        sb.append(", isShowSelectDeliveryPointMenu=").append(isShowSelectDeliveryPointMenu).append(", isEnabledButtonSelect=").append(isEnabledButtonSelect);
        sb.append(", listPickUpPoint=");
        sb.append(listPickUpPoint);
        sb.append(", pickPointId=");
        sb.append(pickPointId).append(", mapKey=").append(mapKey);
        return sb.append(")").toString();
    }
}
