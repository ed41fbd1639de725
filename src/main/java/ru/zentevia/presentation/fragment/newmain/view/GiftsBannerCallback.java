package ru.zentevia.presentation.fragment.newmain.view;

import kotlin.Unit;

import unnamed.NoArgAction2;

/**
 * Callback whose invoke always returns Unit.
 */
public final class GiftsBannerCallback implements NoArgAction2 {

    @Override
    public final Object invoke() {
        int i = GiftsBannerViewHolder.viewType;

        return Unit.INSTANCE;
    }
}
