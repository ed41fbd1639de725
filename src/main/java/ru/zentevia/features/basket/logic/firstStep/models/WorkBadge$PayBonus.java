/*
 * A WorkBadge variant, PayBonus, that pairs a text with a color string. Two badges are equal when
 * both strings match, and the hash combines them so equal badges hash alike.
 */
package ru.zentevia.features.basket.logic.firstStep.models;

import unnamed.WorkBadge;

public final class WorkBadge$PayBonus implements WorkBadge {
    public final String color;

    public final String text;

    public WorkBadge$PayBonus(String text, String color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkBadge$PayBonus) {
                WorkBadge$PayBonus payBonus = (WorkBadge$PayBonus) obj;
                // Fields are compared by position, so a badge with its text and color swapped is
                // not equal. A null in either field throws NullPointerException.
                if (this.text.equals(payBonus.text) && this.color.equals(payBonus.color)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes text·31 + color: with a text hash of 2 and a color hash of 5 the result is 67.
        return this.color.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PayBonus(text=" + this.text + ", color=" + this.color + ")";
    }
}
