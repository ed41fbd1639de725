/*
 * The SoldOut variant of NotAvailableWorkBadge is a value object around one text string. Identity
 * is short-circuited first, then any other SoldOut with an equal text is equal, and the hash is
 * the text's own hash.
 */
package ru.zentevia.features.basket.logic.firstStep.models;

import unnamed.NotAvailableWorkBadge;

public final class NotAvailableWorkBadge$SoldOut implements NotAvailableWorkBadge {
    public final String text;

    public NotAvailableWorkBadge$SoldOut(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotAvailableWorkBadge$SoldOut) {
                NotAvailableWorkBadge$SoldOut soldOut = (NotAvailableWorkBadge$SoldOut) obj;
                // Badges of different variants never compare equal, even with identical text,
                // because of the instanceof check above.
                if (this.text.equals(soldOut.text)) {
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
        return "SoldOut(text=" + this.text + ")";
    }
}
