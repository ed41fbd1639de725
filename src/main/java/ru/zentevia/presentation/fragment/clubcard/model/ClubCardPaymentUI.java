/*
 * Holds a title and an integer period in final fields; toString returns the title, so views that
 * render items by toString display it.
 */
package ru.zentevia.presentation.fragment.clubcard.model;

import androidx.annotation.NonNull;

public final class ClubCardPaymentUI {
    public final String title;
    public final int period;

    public ClubCardPaymentUI(@NonNull String str, int i) {
        this.title = str;
        this.period = i;
    }

    @Override
    public final String toString() {
        return this.title;
    }
}
