/*
 * Single callback class in which kind picks the action run on the GotoPaymentAction's activity.
 * Kind 2 builds a cancelable payment-status dialog from string resources and adds it to the
 * activity. Every other kind opens OwnShopFragment through showFragmentDelayed. The dialog's two
 * callbacks are new instances of this class with kinds 3 and 4, so either outcome of the dialog
 * also leads to OwnShopFragment.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog;
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialogParams;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;
import ru.zentevia.presentation.fragment.uplist.GotoPaymentAction;

public final class PaymentNavigationCallback implements ValueFunction {
    public final GotoPaymentAction action;
    public final int kind;

    public PaymentNavigationCallback(GotoPaymentAction gotoPaymentAction, int i) {
        this.kind = i;
        this.action = gotoPaymentAction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.action.activity.showFragmentDelayed(new OwnShopFragment());
                return Unit.INSTANCE;
            case 1:
                this.action.activity.showFragmentDelayed(new OwnShopFragment());
                return Unit.INSTANCE;
            case 2:
                // obj must be a String or null, or the cast throws ClassCastException.
                String str = (String) obj;
                MainActivity activity = this.action.activity;
                // Only this branch allows a null activity, in which case it does nothing; the
                // other kinds dereference the activity directly and need it set.
                if (activity != null) {
                    PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                    PaymentStatusDialogParams paymentStatusDialogParams = new PaymentStatusDialogParams();
                    String string = activity.getResources().getString(R.string.gotoPaymentDialogDescription);
                    paymentStatusDialogParams.description = string;
                    paymentStatusDialogParams.cancelable = true;
                    String string2 = activity.getResources().getString(R.string.gotoPaymentDialogTitle);
                    paymentStatusDialogParams.title = string2;
                    // The message text goes through StringUtils.fromHtml, while the title and
                    // description stay plain strings.
                    paymentStatusDialogParams.messageText = StringUtils.fromHtml(activity.getResources().getString(R.string.gotoPaymentDialogMessageText));
                    Unit unit = Unit.INSTANCE;
                    activity.addFragment(companion.newInstance(paymentStatusDialogParams, new PaymentNavigationCallback(this.action, 3), new PaymentNavigationCallback(this.action, 4), null));
                }
                return Unit.INSTANCE;
            case 3:
                this.action.activity.showFragmentDelayed(new OwnShopFragment());
                return Unit.INSTANCE;
            default:
                this.action.activity.showFragmentDelayed(new OwnShopFragment());
                return Unit.INSTANCE;
        }
    }
}
