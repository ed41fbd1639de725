package ru.zentevia.features.basket.logic.secondStep

import kotlinx.coroutines.flow.update
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType
import ru.zentevia.features.basket.logic.secondStep.models.ScrollErrorState

internal suspend fun SecondStepBasketViewModel.orderPurchase2() {
        // Does nothing when no delivery type is selected.
        val delivery =
            actions.value.deliveryData.typesOfDelivery.find { it.isSelected }?.type ?: return
        // Only agreement and pick-point delivery are handled; other selected types return without
        // action.
        if (delivery == DeliveryType.DELIVERY_BY_AGREEMENT) {
            startAgreementPurchase()
        } else if (delivery == DeliveryType.DELIVERY_POINT) {
            // Checks run in a fixed order. The first failing one sets the scroll target and stops,
            // so only one block is scrolled to.
            val isRecipientBlockError = validateDeliveryType(DeliveryType.DELIVERY_POINT)
            if (isRecipientBlockError) {
                state.update { it.copy(errorScrollState = ScrollErrorState.RECIPIENT_BLOCK) }
                return
            }
            val isDeliveryBlockError =
                actions.value.deliveryData.cityInputModel.errorMessage != null
            if (isDeliveryBlockError) {
                state.update { it.copy(errorScrollState = ScrollErrorState.DELIVERY_BLOCK) }
                return
            }
            if (actions.value.deliveryData.selectedDeliveryFromPickPoint == null) {
                state.update {
                    it.copy(
                        deliveryData = it.deliveryData.copy(
                            isShowDeliveryPickPointError = true
                        ),
                        errorScrollState = ScrollErrorState.DELIVERY_BLOCK
                    )
                }
                return
            }
            // Both a fresh validation and any stored field error count, so an earlier error still
            // blocks the order.
            val isRecipientError =
                actions.value.recipientData.initials.validate() != null ||
                        actions.value.recipientData.phone.errorMessageResId() != null ||
                        actions.value.recipientData.initials.errorMessage != null ||
                        actions.value.recipientData.phone.errorMessage != null
            if (isRecipientError) {
                state.update { it.copy(errorScrollState = ScrollErrorState.RECIPIENT_BLOCK) }
                return
            }
            val isCommentError = actions.value.recipientData.comment.validate() != null
            if (isCommentError) {
                state.update { it.copy(errorScrollState = ScrollErrorState.COMMENT) }
                return
            }
            // Analytics are sent only after every check passes, just before the request.
            sendPurchaseAnalytics(purchaseInfoState.value.onlinePaymentMethodId, analyticIsNew = true)
            // Address and postal code are sent only while the agreement is unconfirmed, with empty
            // strings when there is no pick point; otherwise both are null.
            val postalCode =
                if (isAgreementNotConfirmed()) actions.value.deliveryData.selectedDeliveryFromPickPoint?.postalCode
                    ?: "" else null
            val address =
                if (isAgreementNotConfirmed()) actions.value.deliveryData.selectedDeliveryFromPickPoint?.address
                    ?: "" else null
            sendOnlinePurchaseRequest(
                address = address,
                postalCode = postalCode,
            )
        }
    }
