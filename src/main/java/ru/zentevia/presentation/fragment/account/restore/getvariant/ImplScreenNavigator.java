/*
 * Turns restore-flow navigation directions into screen changes. A sent-email direction shows the
 * payload's text as a message dialog and then clears the back stack through the injected strategy;
 * a confirm-code direction maps the payload source to an AuthVariant and shows an
 * AccountConfirmationFragment built from the payload and three caller flags. The two-argument
 * navigate delegates with all three flags false.
 */
package ru.zentevia.presentation.fragment.account.restore.getvariant;

import android.content.Context;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.account.ImplClearBackStackStrategy;
import ru.zentevia.presentation.fragment.account.confirmation.AccountConfirmationFragment;
import ru.zentevia.presentation.fragment.account.confirmation.AuthVariant;

import unnamed.ClearBackStackStrategy;
import unnamed.ViewAnimationHelpers;

public final class ImplScreenNavigator implements ScreenNavigator {
    public final ClearBackStackStrategy clearBackStackStrategy;
    public final Context context;

    /**
     * Both arguments are null-checked and throw NullPointerException if absent; the context is
     * what the sent-email dialog is shown with.
     */
    public ImplScreenNavigator(ClearBackStackStrategy strategy, Context context) {
        strategy.getClass();
        context.getClass();
        this.clearBackStackStrategy = strategy;
        this.context = context;
    }

    /**
     * Only SUCCESS_EMAIL_SENT and CONFIRM_CODE are handled, and any other direction reaches
     * ViewAnimationHelpers.throwNoWhenBranch(). The payload must be the subtype matching the direction, or the cast
     * throws ClassCastException.
     */
    @Override
    public final void navigate(ScreenNavigator.Direction direction, ScreenNavigator.Payload payload) {
        navigate(direction, payload, false, false, false);
    }

    /**
     * A null direction throws NullPointerException before the switch. The flags are passed
     * straight into the confirmation fragment and have no effect on the sent-email branch.
     */
    public final void navigate(ScreenNavigator.Direction direction, ScreenNavigator.Payload payload, boolean primaryFlag,
            boolean secondaryFlag, boolean tertiaryFlag) {
        direction.getClass();
        switch (direction) {
            case SUCCESS_EMAIL_SENT: {
                ScreenNavigator.SentEmailPayload sentEmailPayload = (ScreenNavigator.SentEmailPayload) payload;
                // The injected strategy must be an ImplClearBackStackStrategy, because the next
                // line casts it and any other implementation throws ClassCastException after the
                // dialog has already been shown.
                DialogUtils.INSTANCE.showMessage(sentEmailPayload.getEmailText(), this.context);
                ((ImplClearBackStackStrategy) this.clearBackStackStrategy).clearBackStack();
                return;
            }
            case CONFIRM_CODE: {
                // The payload's text page, login (wrapped in a RestoreAccountAdapter) and cooldown
                // time feed the confirmation fragment below.
                ScreenNavigator.ApplyCodePayload applyCodePayload = (ScreenNavigator.ApplyCodePayload) payload;
                AuthVariant variant;
                // Sources other than PHONE and EMAIL reach ViewAnimationHelpers.throwNoWhenBranch(), and no screen is
                // shown.
                switch (applyCodePayload.getSource()) {
                    case PHONE:
                        variant = AuthVariant.PHONE;
                        break;
                    case EMAIL:
                        variant = AuthVariant.EMAIL;
                        break;
                    default:
                        ViewAnimationHelpers.throwNoWhenBranch();
                        return;
                }
                // primaryFlag goes before cooldownUnixTime, with secondaryFlag and tertiaryFlag after
                // it; keep this argument order.
                AccountConfirmationFragment fragment = AccountConfirmationFragment.Companion.newInstanceWithoutPhone(
                        applyCodePayload.getTextPage(), variant,
                        new RestoreAccountAdapter(applyCodePayload.getLogin()), primaryFlag,
                        applyCodePayload.getCooldownUnixTime(), secondaryFlag, tertiaryFlag);
                // Showing goes through the static NavigationEvent, so this class holds no fragment
                // manager of its own.
                NavigationEvent.show(fragment);
                return;
            }
            default:
                ViewAnimationHelpers.throwNoWhenBranch();
                return;
        }
    }
}
