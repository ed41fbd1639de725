/*
 * Resolves one child view of a payment status dialog on demand, as a no-argument function. The
 * mode fixed at construction picks which view ID is looked up, and each call reads the dialog's
 * current root view rather than a cached one. The result is null when the dialog has no view at
 * that moment or the root holds no view with that ID. Callers must therefore handle null and cast
 * the returned Object themselves.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog;

public final class DialogViewFinder implements Function0 {

    /**
     * Dialog whose root view is searched on every call; it is read here and never replaced.
     */
    public final PaymentStatusDialog dialog;

    /**
     * Selects the lookup: values 0 through 10 each have their own case, and any other value,
     * negative included, lands in default.
     */
    public final int mode;

    public DialogViewFinder(PaymentStatusDialog dialog, int modeField) {
        this.mode = modeField;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Each branch repeats the same null-checked getView then findViewById and differs only in
        // the ID. A new lookup needs a case placed before default, since default already takes
        // every unlisted mode.
        switch (this.mode) {
            case 0: {
                PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                View view = this.dialog.getView();
                // getView can return null, and returning null here keeps findViewById from being
                // called on a null view.
                if (view != null) {
                    return view.findViewById(2131362176);
                }
                return null;
            }

            case 1: {
                PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                View view = this.dialog.getView();
                if (view != null) {
                    return view.findViewById(2131362197);
                }
                return null;
            }

            case 2: {
                PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                View view = this.dialog.getView();
                if (view != null) {
                    return view.findViewById(2131362386);
                }
                return null;
            }

            case 3: {
                PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                View view = this.dialog.getView();
                if (view != null) {
                    return view.findViewById(2131362628);
                }
                return null;
            }

            case 4: {
                PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                View view = this.dialog.getView();
                if (view != null) {
                    return view.findViewById(2131361834);
                }
                return null;
            }

            case 5: {
                PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                View view = this.dialog.getView();
                if (view != null) {
                    return view.findViewById(2131364153);
                }
                return null;
            }

            case 6: {
                PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                View view = this.dialog.getView();
                if (view != null) {
                    return view.findViewById(2131363068);
                }
                return null;
            }

            case 7: {
                PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                View view = this.dialog.getView();
                if (view != null) {
                    return view.findViewById(2131362039);
                }
                return null;
            }

            case 8: {
                PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                View view = this.dialog.getView();
                if (view != null) {
                    return view.findViewById(2131362043);
                }
                return null;
            }

            case 9: {
                PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                View view = this.dialog.getView();
                if (view != null) {
                    return view.findViewById(2131362136);
                }
                return null;
            }

            case 10: {
                PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                View view = this.dialog.getView();
                if (view != null) {
                    return view.findViewById(2131362185);
                }
                return null;
            }

            // Every mode other than 0 through 10, for example 11 or -1, takes this branch and
            // looks up this ID.
            default: {
                PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                View view = this.dialog.getView();
                if (view != null) {
                    return view.findViewById(2131362186);
                }
                return null;
            }
        }
    }
}
