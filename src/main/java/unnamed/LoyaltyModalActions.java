/*
 * Button actions for a LoyaltyModalDialog, chosen by kind and run as a no-argument function. Each
 * kind first dismisses the dialog and then passes a Boolean to the dialog's callback. Kind 0
 * passes false, kind 1 also opens a WorksFragment before passing false, and any other kind passes
 * true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.dialogs.loyalty.LoyaltyModalDialog;
import ru.zentevia.presentation.fragment.collage.CollageHandler;
import ru.zentevia.presentation.fragment.works.WorksFragment;

public final class LoyaltyModalActions implements Function0 {
    public final int kind;
    public final LoyaltyModalDialog dialog;

    public LoyaltyModalActions(LoyaltyModalDialog loyaltyModalDialog, int i) {
        this.kind = i;
        this.dialog = loyaltyModalDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        LoyaltyModalDialog loyaltyModalDialog = this.dialog;
        switch (i) {
            case 0:
                LoyaltyModalDialog.Companion companion = LoyaltyModalDialog.Companion;
                loyaltyModalDialog.dismiss();
                loyaltyModalDialog.getCallback().invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                LoyaltyModalDialog.Companion companion2 = LoyaltyModalDialog.Companion;
                loyaltyModalDialog.dismiss();
                NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                // setArguments runs before navigateTo because a Fragment's arguments cannot be
                // replaced once it is added and its state is saved. The bundle comes from
                // buildWorksBundle with an empty string.
                WorksFragment worksFragment = new WorksFragment();
                CollageHandler.Companion.getClass();
                worksFragment.setArguments(CollageHandler.Companion.buildWorksBundle(""));
                navigationEvent.getClass();
                NavigationEvent.navigateTo(worksFragment);
                // Navigation is requested before the callback is invoked, so the callback receives
                // false only after the new screen has been asked for.
                loyaltyModalDialog.getCallback().invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                LoyaltyModalDialog.Companion companion3 = LoyaltyModalDialog.Companion;
                loyaltyModalDialog.dismiss();
                loyaltyModalDialog.getCallback().invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
