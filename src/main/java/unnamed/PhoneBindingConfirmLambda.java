/*
 * Groups three no-argument callbacks for the phone-binding confirm dialog, chosen by kind. Kind 0
 * returns the recall start time. Kind 1 dismisses the dialog. Any other value builds an SMS-code
 * broadcast receiver whose listener is bound to the dialog. Every case works only through the
 * stored fragment, so each reads that fragment's state at the moment of the call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.BaseBundle;

import kotlin.Unit;

import ru.zentevia.core.broadcast.BroadcastReceiverForSMSCode;
import ru.zentevia.core.broadcast.BroadcastReceiverForSMSCode$createBroadcastReceiver$1;
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingConfirmPhoneDialogFragment;

public final class PhoneBindingConfirmLambda implements Function0 {
    public final int kind;
    public final PhoneBindingConfirmPhoneDialogFragment fragment;

    public PhoneBindingConfirmLambda(PhoneBindingConfirmPhoneDialogFragment phoneBindingConfirmPhoneDialogFragment, int i) {
        this.kind = i;
        this.fragment = phoneBindingConfirmPhoneDialogFragment;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        int i = this.kind;
        PhoneBindingConfirmPhoneDialogFragment dialogFragment = this.fragment;
        switch (i) {
            case 0:
                PhoneBindingConfirmPhoneDialogFragment.Companion companion = PhoneBindingConfirmPhoneDialogFragment.INSTANCE;
                // Read on every call, so a value set on the fragment later is picked up without
                // rebuilding the callback.
                long startTime = dialogFragment.recallStartTime;
                // A negative value means the start time was not set yet; fall back to the arguments
                if (startTime < 0L) {
                    BaseBundle arguments = dialogFragment.getArguments();
                    if (arguments != null) {
                        // A missing key also yields 0, the same as a missing arguments bundle.
                        startTime = arguments.getLong("start_time", 0L);
                    } else {
                        startTime = 0L;
                    }
                }
                // Returned boxed as a Long. Example: recallStartTime -1 with no arguments gives 0.
                // A stored 0 is returned as is, because only negative values fall back.
                return startTime;
            case 1:
                PhoneBindingConfirmPhoneDialogFragment.Companion companion2 = PhoneBindingConfirmPhoneDialogFragment.INSTANCE;
                // Returns Unit, while case 0 returns a Long and the default branch returns a
                // receiver, so callers must know which kind they hold.
                dialogFragment.dismissInternal(false, false);
                return Unit.INSTANCE;
            default:
                PhoneBindingConfirmPhoneDialogFragment.Companion companion3 = PhoneBindingConfirmPhoneDialogFragment.INSTANCE;
                BroadcastReceiverForSMSCode receiverFactory = BroadcastReceiverForSMSCode.INSTANCE;
                // The receiver is created and returned but not registered here, so registering and
                // unregistering it falls to the caller.
                PhoneBindingOtpListener listener = new PhoneBindingOtpListener(dialogFragment, 1);
                return new BroadcastReceiverForSMSCode$createBroadcastReceiver$1(listener);
        }
    }
}
