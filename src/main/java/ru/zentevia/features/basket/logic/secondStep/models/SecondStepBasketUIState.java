/*
 * Immutable snapshot of the basket's second-step screen: content status, delivery data, recipient
 * data, order block, modal dialog and error scroll state. New states come from the static copy,
 * which takes an argument only for fields whose mask bit is clear, and value equality over all six
 * fields makes snapshots with the same content compare equal.
 */
package ru.zentevia.features.basket.logic.secondStep.models;

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus;

import unnamed.ModalDialogModel;
import ru.zentevia.core.compose_design_system.mvi.models.UiState;

public final class SecondStepBasketUIState implements UiState {
    public final ScreenContentStatus state;

    public final DeliveryDataModel deliveryData;

    public final RecipientDataModel recipientData;

    public final OrderBlockModel orderBlock;

    public final ModalDialogModel modalDialog;

    public final ScrollErrorState errorScrollState;

    public SecondStepBasketUIState(ScreenContentStatus screenContentStatus, DeliveryDataModel deliveryDataModel, RecipientDataModel recipientDataModel, OrderBlockModel orderBlockModel, ModalDialogModel modalDialogModel, ScrollErrorState scrollErrorState) {
        this.state = screenContentStatus;
        this.deliveryData = deliveryDataModel;
        this.recipientData = recipientDataModel;
        this.orderBlock = orderBlockModel;
        this.modalDialog = modalDialogModel;
        this.errorScrollState = scrollErrorState;
    }

    // Each set bit of the mask keeps the corresponding field of the source state
    public static SecondStepBasketUIState copy(SecondStepBasketUIState source, ScreenContentStatus state, DeliveryDataModel deliveryData, RecipientDataModel recipientData, OrderBlockModel orderBlock, ModalDialogModel modalDialog, ScrollErrorState errorScrollState, int mask) {
        // Bit values are 1 state, 2 delivery data, 4 recipient data, 8 order block, 0x10 modal
        // dialog and 0x20 error scroll state; mask 0 takes every argument, while mask 0x3E keeps
        // all but state, so only the new state is used. Arguments under set bits are ignored and
        // may be null.
        ScreenContentStatus newState = (mask & 1) != 0 ? source.state : state;
        DeliveryDataModel newDeliveryData = (mask & 2) != 0 ? source.deliveryData : deliveryData;
        RecipientDataModel newRecipientData = (mask & 4) != 0 ? source.recipientData : recipientData;
        OrderBlockModel newOrderBlock = (mask & 8) != 0 ? source.orderBlock : orderBlock;
        ModalDialogModel newModalDialog = (mask & 0x10) != 0 ? source.modalDialog : modalDialog;
        ScrollErrorState newErrorScrollState = (mask & 0x20) != 0 ? source.errorScrollState : errorScrollState;
        return new SecondStepBasketUIState(newState, newDeliveryData, newRecipientData, newOrderBlock, newModalDialog, newErrorScrollState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecondStepBasketUIState)) {
            return false;
        }
        SecondStepBasketUIState secondStepBasketUIState = (SecondStepBasketUIState) other;
        // errorScrollState is compared by reference with == while the other fields use equals, so
        // two distinct but equal scroll-state objects make the states unequal.
        return this.state.equals(secondStepBasketUIState.state) && this.deliveryData.equals(secondStepBasketUIState.deliveryData) && this.recipientData.equals(secondStepBasketUIState.recipientData) && this.orderBlock.equals(secondStepBasketUIState.orderBlock) && this.modalDialog.equals(secondStepBasketUIState.modalDialog) && this.errorScrollState == secondStepBasketUIState.errorScrollState;
    }

    @Override
    public int hashCode() {
        // Every field is dereferenced, so all six must be non-null for hashing; terms follow
        // declaration order with multiplier 31.
        return (((((((((this.state.hashCode() * 31) + this.deliveryData.hashCode()) * 31) + this.recipientData.hashCode()) * 31) + this.orderBlock.hashCode()) * 31) + this.modalDialog.hashCode()) * 31) + this.errorScrollState.hashCode();
    }

    public String toString() {
        return "SecondStepBasketUIState(state=" + this.state + ", deliveryData=" + this.deliveryData + ", recipientData=" + this.recipientData + ", orderBlock=" + this.orderBlock + ", modalDialog=" + this.modalDialog + ", errorScrollState=" + this.errorScrollState + ')';
    }
}
