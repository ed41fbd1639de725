package ru.zentevia.features.profile.ui.subscriptions;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;

import ru.zentevia.features.profile.logic.model.ScreenType;

import unnamed.CoroutineScope;
import unnamed.NoArgAction2;

/**
 * Invoking launches a coroutine in scope and returns at once, so the pager has not moved yet when
 * invoke returns.
 */
public final class PagerScrollAction implements NoArgAction2 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final ScreenType screenType;

    public PagerScrollAction(CoroutineScope scope, PagerState pagerState, ScreenType screenType) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.screenType = screenType;
    }

    @Override
    public final Object invoke() {
        // The coroutine uses the pagerState and screenType captured at construction, not values
        // current at the time of invoke.
        kotlinx.coroutines.a.v(
                scope,
                null,
                null,
                new SubscriptionsContentKt$SubscriptionsContent$3$2$1$1$1$1(pagerState, screenType, null),
                3
        );
        return Unit.INSTANCE;
    }
}
