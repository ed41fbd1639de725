/*
 * Checks the second step's form and starts the purchase. Agreement delivery goes to
 * `startAgreementPurchase`. Other types pass through checks of the recipient block, city input,
 * pick point, recipient fields and comment, in that order. The first failing check sets
 * `errorScrollState` and returns, so only one block is marked per attempt. Once every check
 * passes, analytics are sent and the online purchase request goes out with an address and postal
 * code.
 */
package ru.zentevia.features.basket.logic.secondStep

import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType
import ru.zentevia.features.basket.logic.secondStep.models.ScrollErrorState

internal suspend fun SecondStepBasketViewModel.orderPurchase2() {
        // Nothing happens if no delivery type is selected.
        val delivery =
            uiState.value.deliveryData.typesOfDelivery.find { it.isSelected }?.type ?: return
        // Agreement delivery has its own order; pick-point and courier delivery are paid online,
        // a courier bringing the order to the recipient's street, house and apartment.
        if (delivery == DeliveryType.DELIVERY_BY_AGREEMENT) {
            startAgreementPurchase()
        } else {
            // Checked with `DELIVERY_POINT` whatever type is selected; a true result marks the
            // recipient block as having an error.
            val isRecipientBlockError = validateDeliveryType(DeliveryType.DELIVERY_POINT)
            if (isRecipientBlockError) {
                updateState { copy(errorScrollState = ScrollErrorState.RECIPIENT_BLOCK) }
                return
            }
            val isDeliveryBlockError =
                uiState.value.deliveryData.cityInputModel.errorMessage != null
            if (isDeliveryBlockError) {
                updateState { copy(errorScrollState = ScrollErrorState.DELIVERY_BLOCK) }
                return
            }
            // Pick-point delivery needs a chosen point; besides scrolling, the missing point is
            // flagged so the delivery block shows its error.
            if (delivery == DeliveryType.DELIVERY_POINT && uiState.value.deliveryData.selectedDeliveryFromPickPoint == null) {
                updateState {
                    copy(
                        deliveryData = deliveryData.copy(
                            isShowDeliveryPickPointError = true
                        ),
                        errorScrollState = ScrollErrorState.DELIVERY_BLOCK
                    )
                }
                return
            }
            // Any one of these is enough: the name fails validation, or the name or phone already
            // holds an error message or resource.
            val isRecipientError =
                uiState.value.recipientData.initials.validate() != null ||
                        uiState.value.recipientData.phone.errorMessageResId != null ||
                        uiState.value.recipientData.initials.errorMessage != null ||
                        uiState.value.recipientData.phone.errorMessage != null
            if (isRecipientError) {
                updateState { copy(errorScrollState = ScrollErrorState.RECIPIENT_BLOCK) }
                return
            }
            val isCommentError = uiState.value.recipientData.comment.validateInput() != null
            if (isCommentError) {
                updateState { copy(errorScrollState = ScrollErrorState.COMMENT) }
                return
            }
            // Sent only after every check has passed, just before the request.
            sendPurchaseAnalytics(purchaseInfoState.value.onlinePaymentMethodId, isLoyalty = true)
            val recipient = uiState.value.recipientData
            val courier = delivery == DeliveryType.DELIVERY_COURIER
            // Sent only while `isAgreementNotConfirmed()` is true; otherwise null. A courier uses
            // the typed index, other types use the pick point's postal code, and a missing value
            // becomes "".
            val postalCode =
                if (isAgreementNotConfirmed()) (if (courier) recipient.index.input else uiState.value.deliveryData.selectedDeliveryFromPickPoint?.postalCode)
                    ?: "" else null
            // Courier parts are joined with blanks dropped: street "Main", house "5", apartment ""
            // gives "Main, 5". Pick-point delivery uses the point's address, with the same null
            // and "" rules as the postal code.
            val address =
                if (isAgreementNotConfirmed()) (if (courier) listOf(recipient.street.input, recipient.house.input, recipient.apartment.input)
                    .filter { it.isNotBlank() }.joinToString(", ") else uiState.value.deliveryData.selectedDeliveryFromPickPoint?.address)
                    ?: "" else null
            sendOnlinePurchaseRequest(
                address = address,
                index = postalCode,
            )
        }
    }
