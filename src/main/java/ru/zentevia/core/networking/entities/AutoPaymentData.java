/*
 * Immutable serializable pair of a checked flag and a text string, both set once in the
 * constructor and exposed only through getters.
 */
package ru.zentevia.core.networking.entities;

import java.io.Serializable;

public final class AutoPaymentData implements Serializable {
    public static final int $stable = 0;
    private final boolean isChecked;
    private final String text;

    public AutoPaymentData(boolean isChecked, String text) {
        this.isChecked = isChecked;
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    public final boolean isChecked() {
        return isChecked;
    }
}
