/*
 * Runs one of two fragment-bound tasks, chosen by kind. Kind 0 creates a new SMS-code broadcast
 * receiver that wraps a PhoneConfirmationCallback for the fragment. Any other kind returns a start
 * time. That time is the fragment's recalledStartTime when it is not negative, otherwise the
 * "start_time" long from the fragment's arguments, and 0 when there are no arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.BaseBundle;

import ru.zentevia.core.broadcast.BroadcastReceiverForSMSCode;
import ru.zentevia.core.broadcast.BroadcastReceiverForSMSCode$createBroadcastReceiver$1;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationRegistrationFragment;

public final class PhoneSmsLambda implements Function0 {
    public final int kind;
    public final PhoneConfirmationRegistrationFragment fragment;

    public PhoneSmsLambda(PhoneConfirmationRegistrationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PhoneConfirmationRegistrationFragment.Companion companion =
                        PhoneConfirmationRegistrationFragment.Companion;
                BroadcastReceiverForSMSCode receiver = BroadcastReceiverForSMSCode.instance;
                // The callback is built with kind 1 for this fragment.
                PhoneConfirmationCallback callback = new PhoneConfirmationCallback(fragment, 1);
                // Throws NullPointerException if the singleton instance is null, before any
                // receiver is created.
                receiver.getClass();
                return new BroadcastReceiverForSMSCode$createBroadcastReceiver$1(callback);
            }
            default: {
                PhoneConfirmationRegistrationFragment.Companion companion =
                        PhoneConfirmationRegistrationFragment.Companion;
                PhoneConfirmationRegistrationFragment $this$startTime_u24lambda_u2435 = fragment;
                long startTime = 0L;
                // A negative value means no time was recalled, while 0 counts as recalled. For
                // example, -1 with start_time 5000 in the arguments gives 5000.
                boolean recalledTimerExist = $this$startTime_u24lambda_u2435.recalledStartTime >= 0L;
                if (recalledTimerExist) {
                    startTime = $this$startTime_u24lambda_u2435.recalledStartTime;
                } else {
                    BaseBundle arguments = $this$startTime_u24lambda_u2435.getArguments();
                    if (arguments != null) {
                        startTime = arguments.getLong("start_time", 0L);
                    }
                }
                // The long is boxed to a Long for the Function0 return.
                return (Object) startTime;
            }
        }
    }
}
