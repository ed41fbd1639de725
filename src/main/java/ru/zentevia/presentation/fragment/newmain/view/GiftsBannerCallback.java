/*
 * An empty callback: invoke only reads a static field of GiftsBannerViewHolder and returns Unit.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class GiftsBannerCallback implements Function0 {

    @Override
    public final Object invoke() {
        int i = GiftsBannerViewHolder.viewType;

        return Unit.INSTANCE;
    }
}
