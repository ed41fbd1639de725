/*
 * Defines the closed set of user and UI events for the basket's second step, covering delivery
 * points, recipient data, address, loyalty bonus and error handling. Events without data are
 * singleton objects compared by identity, while events that carry input are data classes whose
 * equality and toString follow their properties.
 */
package ru.zentevia.features.basket.logic.secondStep.models

import ru.zentevia.features.basket.logic.common.model.CityUIModel

/**
 * Being sealed, every subclass is declared here, so a when over an event can omit else and the
 * compiler reports a missing branch once a new event is added.
 */
sealed class SecondStepBasketEvent {
    object ClickOnBack : SecondStepBasketEvent()
    object ClickOnVisibleButton: SecondStepBasketEvent()
    object ClickChangeOtherDeliveryPoint : SecondStepBasketEvent()
    object CloseSavedDeliveryPoint : SecondStepBasketEvent()
    object OpenSavedDeliveryPoint : SecondStepBasketEvent()
    object OnOrderButtonClick : SecondStepBasketEvent()
    data class OnEmailChange(val email: String) : SecondStepBasketEvent()
    data class OnPhoneNumberChange(val phone: String) : SecondStepBasketEvent()
    data class ChangeDeliveryPoint(val item: SelectedDeliveryModelPickPoint): SecondStepBasketEvent()
    /**
     * The point is identified by a Long id, while the saved-address and badge events below use Int
     * ids, so the two kinds of id do not convert implicitly into each other.
     */
    data class DeleteDeliveryPoint(val id: Long): SecondStepBasketEvent()
    data class OpenOnMapDeliveryPoint(val id: Long) : SecondStepBasketEvent()
    object OnSavedAddressClick : SecondStepBasketEvent()
    //region RECIPIENT DATA
    data class OnInitialValueChange(val initial: String) : SecondStepBasketEvent()
    /**
     * One event serves every recipient field, with type telling which field gained or lost focus.
     */
    data class OnFocusChangeRecipient(
        val isFocused: Boolean,
        val type: RecipientDataType
    ) : SecondStepBasketEvent()
    object OnProcessingPersonalDataClick : SecondStepBasketEvent()
    object OnProcessingPersonalDataRulesClick : SecondStepBasketEvent()
    /**
     * As a data object, its toString prints just the name, unlike the plain object events, whose
     * default toString includes a hash code.
     */
    data object GoodsHaveBeenPurchasedDismissDialog : SecondStepBasketEvent()
    //endregion
    //region ADDRESS
    data class FindCity(val city: String) : SecondStepBasketEvent()
    data class SelectCity(val item: CityUIModel) : SecondStepBasketEvent()
    data class SelectStreet(val street: Pair<String, String>) : SecondStepBasketEvent()
    data class SelectHouse(val house: String) : SecondStepBasketEvent()
    data class OnIndexChange(val index: String) : SecondStepBasketEvent()
    data class OnAddressChange(val address: String) : SecondStepBasketEvent()
    data class OnStreetChange(val street: String) : SecondStepBasketEvent()
    data class OnHouseChange(val house: String) : SecondStepBasketEvent()
    data class OnApartmentChange(val apartment: String) : SecondStepBasketEvent()
    data class OnEntranceChange(val entrance: String) : SecondStepBasketEvent()
    object OnPrivateHouseClick : SecondStepBasketEvent()
    object ResetScrollErrorState : SecondStepBasketEvent()
    object OnLoyaltyBlockRejectClick : SecondStepBasketEvent()
    /**
     * The bonus arrives as raw text, so turning it into a number, if needed, is left to whatever
     * handles the event.
     */
    data class OnLoyaltyBlockBonusEnter(val bonus: String) : SecondStepBasketEvent()
    object OnLoyaltyBlockApplyClick : SecondStepBasketEvent()
    object OnSignInClick : SecondStepBasketEvent()
    object OnLoyaltyBonusInfoClick : SecondStepBasketEvent()
    object OnLoyaltyBlockBottomSheetDismiss : SecondStepBasketEvent()
    object OnSavedAddressBottomSheetDismiss : SecondStepBasketEvent()
    data class OnSavedAddressDeleted(val addressId: Int) : SecondStepBasketEvent()
    data class OnSavedAddressSelected(val address: SavedAddressUIModel) : SecondStepBasketEvent()
    object OnRefreshScreen : SecondStepBasketEvent()
    data object CloseError : SecondStepBasketEvent()
    data object CloseErrorAndGoBack : SecondStepBasketEvent()
    data class ClickOnBadgeDeliveryByAgreementType(val id: Int) : SecondStepBasketEvent()
    data class ClickOnBadgeTypeDelivery(val type: DeliveryType) : SecondStepBasketEvent()
    //endregion
}
