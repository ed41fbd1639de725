/*
 * Turns a no-argument tap callback into a call on an action dispatcher, with kind choosing the
 * action. BannerViewHolder makes one with kind 0 for the container and one with kind 1 for the
 * button.
 */
package ru.zentevia.presentation.fragment.landing.view;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {

    public final int kind;
    public final Function2 dispatcher;

    public ActionCallback(Function2 actionDispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = actionDispatcher;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends BANNER_CONTAINER_CLICK and every other kind sends BANNER_BUTTON_CLICK;
        // neither has a payload, so the dispatcher gets null as its second argument.
        switch (kind) {
            case 0:
                int i = BannerViewHolder.INIT_MARKER;
                this.dispatcher.invoke(ItemsAdapter.ActionType.BANNER_CONTAINER_CLICK, null);
                return Unit.INSTANCE;
            default:
                int i2 = BannerViewHolder.INIT_MARKER;
                this.dispatcher.invoke(ItemsAdapter.ActionType.BANNER_BUTTON_CLICK, null);
                return Unit.INSTANCE;
        }
    }
}
