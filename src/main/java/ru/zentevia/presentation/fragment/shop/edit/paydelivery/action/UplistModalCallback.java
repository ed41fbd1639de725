/*
 * A callback that sends the result through the action's router and passes on whether the screen
 * should close. It then asks the action to try its uplist modal unless the persisted
 * "uplist_modal_show_state" flag is true. A missing flag counts as false.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.action;

import kotlin.Unit;

import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.router.PayDeliveryFragmentRouter;

import kotlin.jvm.functions.Function0;

public final class UplistModalCallback implements Function0 {

    public final SendRequestWithSrcViewParamsAction action;

    public final boolean closeScreen;

    public UplistModalCallback(SendRequestWithSrcViewParamsAction action, boolean closeScreen) {
        this.action = action;
        this.closeScreen = closeScreen;
    }

    @Override
    public final Object invoke() {
        ((PayDeliveryFragmentRouter) action.router).sendResult(closeScreen);

        // Checked after sendResult, so the result is sent whether or not the modal is attempted.
        if (!SettingsPersisted.persisted.getBoolean("uplist_modal_show_state", false)) {
            action.tryShowUplistModal();
        }

        return Unit.INSTANCE;
    }
}
