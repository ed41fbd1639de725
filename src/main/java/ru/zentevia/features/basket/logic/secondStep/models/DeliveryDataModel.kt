/*
 * Immutable snapshot of the delivery step's state: the city search input and results, delivery
 * type options, the chosen pick point or courier option, saved pick points, and flags for loading,
 * errors, the dialog, the bottom sheet and the info block. Its ImmutableList fields and data class
 * form mean updates are made with copy.
 */
package ru.zentevia.features.basket.logic.secondStep.models

import ru.zentevia.features.basket.logic.common.model.CityUIModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Both the pick point and courier selections are nullable, and nothing here stops both from being
 * set at once.
 */
data class DeliveryDataModel(
    val isLoadingCity: Boolean,
    val cityInputModel: CityInputModel,
    val selectedCity: CityUIModel?,
    val citiesList: ImmutableList<CityUIModel>,
    val typesOfDelivery: ImmutableList<TypesOfDelivery>,
    val isVisibleByAgreement: Boolean,
    val isVisibleButtonMore: Boolean,
    val selectedDeliveryFromPickPoint: SelectedDeliveryModelPickPoint?,
    val isShowDeliveryPickPointError: Boolean,
    val selectedDeliveryFromCourier: SelectedDeliveryModelCourier?,
    val isVisibleAlertDialogCityException: Boolean,
    val isInfoBlockVisible: Boolean,
    val masterInLoyaltyProgram: Boolean,
    val isOnlinePayment: Boolean,
    val isVisibleBottomSheetSelectDeliveryPoint: Boolean,
    val deliveryByAgreementType: DeliveryByAgreementType,
    val isHasPattern: Boolean,
    val savedDeliveryPoint: ImmutableList<SelectedDeliveryModelPickPoint>,
    val infoPromotionUI: InfoPromotionUI?,
    val idsMethodDelivery: ImmutableList<Int>,
    val isLegalEntity: Boolean
)
