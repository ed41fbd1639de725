package ru.zentevia.presentation.fragment.account.restore.getvariant;

import android.content.Context;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.account.ImplClearBackStackStrategy;
import ru.zentevia.presentation.fragment.account.confirmation.AccountConfirmationFragment;
import ru.zentevia.presentation.fragment.account.confirmation.AuthVariant;

import unnamed.ClearBackStackStrategy;
import unnamed.RestoreScreenNavigator;
import unnamed.WhenBranches;

public final class ImplScreenNavigator implements RestoreScreenNavigator {
    public final ClearBackStackStrategy clearBackStackStrategy;
    public final Context context;

    public ImplScreenNavigator(ClearBackStackStrategy strategy, Context context) {
        strategy.getClass();
        context.getClass();
        this.clearBackStackStrategy = strategy;
        this.context = context;
    }

    /**
     * Only SUCCESS_EMAIL_SENT and CONFIRM_CODE are handled, and any other direction reaches
     * WhenBranches.fail(). The payload must be the subtype matching the direction, or the cast
     * throws ClassCastException.
     */
    @Override
    public final void navigate(ScreenNavigator.Direction direction, ScreenNavigator.Payload payload, boolean primaryFlag,
            boolean secondaryFlag, boolean tertiaryFlag) {
        direction.getClass();
        switch (direction) {
            case SUCCESS_EMAIL_SENT: {
                ScreenNavigator.SentEmailPayload sentEmailPayload = (ScreenNavigator.SentEmailPayload) payload;
                // The strategy is cast to ImplClearBackStackStrategy below, so any other
                // implementation throws ClassCastException.
                DialogUtils.showMessage(DialogUtils.INSTANCE, sentEmailPayload.message, this.context, null, 12);
                ((ImplClearBackStackStrategy) this.clearBackStackStrategy).clearBackStack();
                return;
            }
            case CONFIRM_CODE: {
                ScreenNavigator.ApplyCodePayload applyCodePayload = (ScreenNavigator.ApplyCodePayload) payload;
                AuthVariant variant;
                // Sources other than PHONE and EMAIL reach WhenBranches.fail(), and no screen is
                // shown.
                switch (applyCodePayload.getSource()) {
                    case PHONE:
                        variant = AuthVariant.PHONE;
                        break;
                    case EMAIL:
                        variant = AuthVariant.EMAIL;
                        break;
                    default:
                        WhenBranches.fail();
                        return;
                }
                // primaryFlag goes before resendTimeout, with secondaryFlag and tertiaryFlag after
                // it; keep this argument order.
                AccountConfirmationFragment fragment = AccountConfirmationFragment.Companion.newInstanceWithoutPhone(
                        AccountConfirmationFragment.Companion, applyCodePayload.getLogin(), variant,
                        new RestoreAccountAdapter(applyCodePayload.requestId), primaryFlag,
                        applyCodePayload.resendTimeout, secondaryFlag, tertiaryFlag);
                NavigationEvent.show(fragment);
                return;
            }
            default:
                WhenBranches.fail();
                return;
        }
    }
}
