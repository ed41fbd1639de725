/*
 * Wraps a plain view in the main-screen holder type for a card shown as it is; bind ignores its
 * argument and never checks its type.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.view.View;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;

final class EndlessSwipingCardViewHolder extends MainScreenViewHolder {
    public EndlessSwipingCardViewHolder(@NonNull View view) {
        super(view);
    }

    @Override
    public final void bind(@NonNull ViewData item) {
        // The card has no data to bind
    }
}
