/*
 * Work list categories whose toString returns the lowercase value, e.g. BLITZ prints "blitz", so
 * string joining and formatting give that value and not the constant name.
 */
package ru.zentevia.presentation.fragment.trades.purchases.page;

public enum ListWorkType {
    ORDER("order"),
    READY("ready"),
    EXAMPLE("example"),
    PERSONAL("personal"),
    BLITZ("blitz");

    public final String value;
    ListWorkType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
