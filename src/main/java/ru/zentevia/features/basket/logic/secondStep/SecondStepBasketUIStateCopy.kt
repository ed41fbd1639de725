// Stands in for the data-class copy() of SecondStepBasketUIState (a Java class here), which the
// view model calls with named arguments.
package ru.zentevia.features.basket.logic.secondStep

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel
import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataModel
import ru.zentevia.features.basket.logic.secondStep.models.ScrollErrorState
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState
import unnamed.ModalDialogModel

/**
 * Builds a new SecondStepBasketUIState from six values, and any argument left out keeps the
 * receiver's current value, so copy(errorScrollState = ScrollErrorState.NONE) changes only that
 * field. The status parameter takes its default from this.state. The arguments go to the
 * constructor by position, so their order must match the constructor's order.
 */
internal fun SecondStepBasketUIState.copy(
    status: ScreenContentStatus = this.state,
    deliveryData: DeliveryDataModel = this.deliveryData,
    recipientData: RecipientDataModel = this.recipientData,
    orderBlock: OrderBlockModel = this.orderBlock,
    modalDialog: ModalDialogModel = this.modalDialog,
    errorScrollState: ScrollErrorState = this.errorScrollState,
) = SecondStepBasketUIState(status, deliveryData, recipientData, orderBlock, modalDialog, errorScrollState)
