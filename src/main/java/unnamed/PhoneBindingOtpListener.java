/*
 * Forwards values from the phone-binding confirmation dialog: a recall start time when caseId is
 * 0, and an entered one-time code otherwise. Each call writes into the live fragment.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingConfirmPhoneDialogFragment;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.PhoneConfirmationViewModel;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.SetOtpCode;

public final class PhoneBindingOtpListener implements ValueCallback2 {
    public final int caseId;
    public final PhoneBindingConfirmPhoneDialogFragment fragment;

    public PhoneBindingOtpListener(PhoneBindingConfirmPhoneDialogFragment phoneBindingConfirmPhoneDialogFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = phoneBindingConfirmPhoneDialogFragment;
    }

    @Override // unnamed.ValueCallback2
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        PhoneBindingConfirmPhoneDialogFragment phoneBindingConfirmPhoneDialogFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                // A null value is stored as null.
                phoneBindingConfirmPhoneDialogFragment.recallStartTime = (Long) obj;
                return unit;
            default:
                String otp = (String) obj;
                PhoneBindingConfirmPhoneDialogFragment.Companion companion = PhoneBindingConfirmPhoneDialogFragment.Companion;
                // getClass serves as a null check, throwing NullPointerException for a null code
                // before the view model is touched.
                otp.getClass();
                PhoneConfirmationViewModel phoneConfirmationViewModel = phoneBindingConfirmPhoneDialogFragment.viewModel;
                // The code is sent as a SetOtpCode to the view model's state consumer. It is
                // dropped when the fragment has no view model yet.
                if (phoneConfirmationViewModel != null) {
                    phoneConfirmationViewModel.stateConsumer.invoke(new SetOtpCode(otp));
                }
                return unit;
        }
    }
}
