/*
 * Closed set of events the pick-up point logic reacts to; because the class is sealed, a when over
 * it can be exhaustive without an else branch. Object cases carry no data, while the data classes
 * carry a delivery id, a point id or a list of point ids.
 */
package ru.zentevia.features.basket.logic.pickUpPoint.models

sealed class PickUpPointEvent {
    data object OnClickSelectInBottomSheet : PickUpPointEvent()
    data object DisableUpdateMarkers : PickUpPointEvent()
    data object OnHideFilters : PickUpPointEvent()
    data object OnHideDeliveryPointBottomSheet : PickUpPointEvent()
    data class OnClickChip(val idDelivery: String) : PickUpPointEvent()
    data class OnClickItem(val id: Long) : PickUpPointEvent()
    data class OnClickItemInList(val id: Long) : PickUpPointEvent()
    data object OnRefreshScreen : PickUpPointEvent()
    data object OnClickRightIcon : PickUpPointEvent()
    data object OnClickBack : PickUpPointEvent()
    data class OnShowDeliveryPointBottomSheet(val placeIds: List<Long>) : PickUpPointEvent()
    data object OnCloseTooltipClick : PickUpPointEvent()
    data object OnClickShowFilterButton : PickUpPointEvent()
    data object OnClickClearButton : PickUpPointEvent()
    data object OnClickFilterWithFitting : PickUpPointEvent()
    data object OnShowFilters : PickUpPointEvent()
}
