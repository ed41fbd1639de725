package ru.zentevia.presentation.fragment.newmain.view;


import java.util.Objects;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;

import unnamed.ValueFunction;

/**
 * Action run for a swiped card, keyed by the work's item id.
 */
public final class SwipeCardActionCallback implements ValueFunction {

    public final MainScreenView mainView;

    public SwipeCardActionCallback(MainScreenView mainView) {
        this.mainView = mainView;
    }

    @NotNull
    @Override
    public final Object invoke(@NotNull Object value) {
        // value must be an EntityWorkInfo; a null value fails on requireNonNull.
        EntityWorkInfo info = (EntityWorkInfo) value;
        Objects.requireNonNull(info);
        // The restore waits for a pending discard of the same card; with no fragment attached
        // nothing is started and Unit is still returned.
        mainView.restoreCard(info);

        return Unit.INSTANCE;
    }
}
