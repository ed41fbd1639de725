/*
 * A NotAvailableWorkBadge variant, CantDeliver, that carries one display text. Two instances are
 * equal exactly when their texts are equal, and hashCode is the text's hash, so equal badges
 * always hash alike.
 */
package ru.zentevia.features.basket.logic.firstStep.models;

import unnamed.NotAvailableWorkBadge;

public final class NotAvailableWorkBadge$CantDeliver implements NotAvailableWorkBadge {
    public final String text;

    public NotAvailableWorkBadge$CantDeliver(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotAvailableWorkBadge$CantDeliver) {
                NotAvailableWorkBadge$CantDeliver cantDeliver = (NotAvailableWorkBadge$CantDeliver) obj;
                // text is dereferenced without a null check, so a badge built with a null text
                // throws NullPointerException here and in hashCode.
                if (this.text.equals(cantDeliver.text)) {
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
        return "CantDeliver(text=" + this.text + ")";
    }
}
