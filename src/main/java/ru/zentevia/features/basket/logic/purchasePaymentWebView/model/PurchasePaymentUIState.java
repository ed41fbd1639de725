/*
 * Immutable UI state for a payment web view screen, pairing a screen content status with the URL
 * to load; equality, hashing and text form all come from both fields, so two states with the same
 * status and URL compare equal.
 */
package ru.zentevia.features.basket.logic.purchasePaymentWebView.model;

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus;

import ru.zentevia.core.compose_design_system.mvi.models.UiState;

public final class PurchasePaymentUIState implements UiState {
    public final ScreenContentStatus state;

    public final String url;

    public PurchasePaymentUIState(ScreenContentStatus state, String url) {
        this.state = state;
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasePaymentUIState)) {
            return false;
        }
        PurchasePaymentUIState purchasePaymentUIState = (PurchasePaymentUIState) obj;
        // Both fields are dereferenced here and in hashCode, so a null status or URL makes these
        // methods throw.
        return this.state.equals(purchasePaymentUIState.state) && this.url.equals(purchasePaymentUIState.url);
    }

    public int hashCode() {
        return (this.state.hashCode() * 31) + this.url.hashCode();
    }

    public String toString() {
        return "PurchasePaymentUIState(state=" + this.state + ", url=" + this.url + ')';
    }
}
