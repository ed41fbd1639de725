/*
 * Lists every event of the first basket step as one sealed hierarchy. Events without arguments are
 * singleton objects, and events that carry ids or input are data classes compared by value. Works
 * and sellers are named by Long ids, and both workId and sellerId are passed where a work sits in
 * a seller group. Three delete actions each come as a click form and a plain form, and the plain
 * forms match the FirstStepModalDialog cases DeleteAllWorks, DeleteSelectedWorks and DeleteOneWork
 * by name and fields. ClickContinueOnErrorPaymentIsUnavailable matches ErrorPaymentIsUnavailable
 * by sellerId.
 */
package ru.zentevia.features.basket.logic.firstStep.models

import ru.zentevia.features.basket.logic.common.model.CityUIModel

/**
 * Events of the first basket step, handled by FistStepBasketViewModel.onEvent. Written from its
 * callers (the view model, the screen's components and the dispatchers in unnamed/).
 */
sealed class FistStepBasketEvent {
    object OnLoyaltyBonusSignInClick : FistStepBasketEvent()
    object OnLoyaltyBonusSignUpClick : FistStepBasketEvent()
    object OnChangeCityClick : FistStepBasketEvent()
    object GetPagination : FistStepBasketEvent()
    object DismissModalDialog : FistStepBasketEvent()
    /**
     * Carries no seller or work id, so it names the whole basket, matching the argument-free
     * FirstStepModalDialog.DeleteAllWorks.
     */
    object DeleteAllWorks : FistStepBasketEvent()
    object OnDeleteAllWorksClick : FistStepBasketEvent()
    object OnRefreshScreen : FistStepBasketEvent()
    object OnLoyaltyBonusInfoClick : FistStepBasketEvent()
    object OnLoyaltyBlockBottomSheetDismiss : FistStepBasketEvent()
    object OnStartShoppingClick : FistStepBasketEvent()
    object SwipeToRefresh : FistStepBasketEvent()
    object CheckSaveCity : FistStepBasketEvent()
    object OpenSelectCityMenu : FistStepBasketEvent()
    object CloseSelectCityMenu : FistStepBasketEvent()
    object OnTopBarShown : FistStepBasketEvent()
    object OnAvailabilityClick : FistStepBasketEvent()
    data class OnSimilarWorkClick(val rubricId: Long, val title: String) : FistStepBasketEvent()
    data class OnDeleteSelectedWorksClick(val sellerId: Long) : FistStepBasketEvent()
    /**
     * Has the same sellerId field as OnDeleteSelectedWorksClick and
     * FirstStepModalDialog.DeleteSelectedWorks, so the id can pass through the dialog unchanged to
     * this event.
     */
    data class DeleteSelectedWorks(val sellerId: Long) : FistStepBasketEvent()
    data class OnDeleteOneWorkClick(val workId: Long, val sellerId: Long) : FistStepBasketEvent()
    data class DeleteOneWork(val workId: Long, val sellerId: Long) : FistStepBasketEvent()
    data class OnWorkOrder(val sellerId: Long) : FistStepBasketEvent()
    data class OnMasterClick(val masterId: Long) : FistStepBasketEvent()
    data class OnWorkClick(val workId: Long) : FistStepBasketEvent()
    data class SelectAll(val sellerId: Long, val isChecked: Boolean) : FistStepBasketEvent()
    data class OnCountFocusChange(val workId: Long, val sellerId: Long) : FistStepBasketEvent()
    /**
     * count is the raw text of the count field, not a number; nothing here parses or bounds it.
     */
    data class OnCountChange(val workId: Long, val sellerId: Long, val count: String) : FistStepBasketEvent()
    data class OnLikeClick(val workId: Long, val isFavorite: Boolean) : FistStepBasketEvent()
    data class OnMinusItemClick(val workId: Long, val sellerId: Long) : FistStepBasketEvent()
    data class OnPlusItemClick(val workId: Long, val sellerId: Long) : FistStepBasketEvent()
    data class OnCheckboxClick(val workId: Long, val sellerId: Long, val isChecked: Boolean) : FistStepBasketEvent()
    data class OnSearchCity(val query: String) : FistStepBasketEvent()
    data class SelectCity(val city: CityUIModel) : FistStepBasketEvent()
    data class ClickContinueOnErrorPaymentIsUnavailable(val sellerId: Long) : FistStepBasketEvent()
    data class OnRecommendedItemClick(val workId: Long) : FistStepBasketEvent()
    data class OnRecommendedAddToBasketClick(val workId: Long) : FistStepBasketEvent()
    data class OnRecommendedLikeClick(val workId: Long, val isFavorite: Boolean) : FistStepBasketEvent()
    data class OnClickReturnToPurchase(val shopId: Long, val sellerId: Long) : FistStepBasketEvent()
}
