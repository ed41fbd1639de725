/*
 * The ClosedPath variant of NotAvailableWorkBadge holds a single text and behaves as a value.
 * equals compares only that text, hashCode returns the text's hash, and toString shows the text,
 * so two separately built badges with the same text are interchangeable.
 */
package ru.zentevia.features.basket.logic.firstStep.models;

import unnamed.NotAvailableWorkBadge;

public final class NotAvailableWorkBadge$ClosedPath implements NotAvailableWorkBadge {
    public final String text;

    public NotAvailableWorkBadge$ClosedPath(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotAvailableWorkBadge$ClosedPath) {
                NotAvailableWorkBadge$ClosedPath closedPath = (NotAvailableWorkBadge$ClosedPath) obj;
                // A null text makes this call, and hashCode below, throw NullPointerException.
                if (this.text.equals(closedPath.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "ClosedPath(text=" + this.text + ")";
    }
}
