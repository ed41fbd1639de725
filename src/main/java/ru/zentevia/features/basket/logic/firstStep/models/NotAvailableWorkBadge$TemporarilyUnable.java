/*
 * The TemporarilyUnable variant of NotAvailableWorkBadge wraps one text as an immutable value.
 * Equality and hashing both depend only on that text, so the badge can serve as a key or be
 * compared when lists of badges are diffed.
 */
package ru.zentevia.features.basket.logic.firstStep.models;

import unnamed.NotAvailableWorkBadge;

public final class NotAvailableWorkBadge$TemporarilyUnable implements NotAvailableWorkBadge {
    public final String text;

    public NotAvailableWorkBadge$TemporarilyUnable(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotAvailableWorkBadge$TemporarilyUnable) {
                NotAvailableWorkBadge$TemporarilyUnable temporarilyUnable = (NotAvailableWorkBadge$TemporarilyUnable) obj;
                // A badge with a null text throws NullPointerException here and in hashCode. A
                // TemporarilyUnable never equals another variant that has the same text.
                if (this.text.equals(temporarilyUnable.text)) {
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
        return "TemporarilyUnable(text=" + this.text + ")";
    }
}
