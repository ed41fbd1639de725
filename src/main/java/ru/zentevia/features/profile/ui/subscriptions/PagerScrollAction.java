package ru.zentevia.features.profile.ui.subscriptions;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;

import ru.zentevia.features.profile.logic.model.ScreenType;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback that moves a pager to the page of one screen type. Invoking it launches a
 * coroutine in the given scope that animates pagerState, and it returns Unit at once without
 * waiting for the scroll to finish.
 */
public final class PagerScrollAction implements Function0 {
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
        // The scroll runs inside scope, so it stops if that scope is cancelled. Offset 0f lands
        // exactly on the page, and the spring with damping ratio 1f and stiffness 1500f settles
        // without bouncing.
        kotlinx.coroutines.BuildersKt.launch(
                scope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                // Tabs follow ScreenType order, so the tab's page is the type's ordinal.
                (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (coroutineScope, continuation) ->
                        pagerState.animateScrollToPage(screenType.ordinal(), 0f,
                                androidx.compose.animation.core.AnimationSpecKt.spring(1f, 1500f, null), continuation));
        return Unit.INSTANCE;
    }
}
