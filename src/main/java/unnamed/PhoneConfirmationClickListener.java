/*
 * Click listener bound to a phone confirmation view, ignoring the clicked view itself. Kind 0
 * passes the code input's current text to onNumberChanged, and any other kind calls onDismiss.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl;

public final class PhoneConfirmationClickListener implements View.OnClickListener {
    public final int kind;
    public final PhoneConfirmationViewImpl view;

    public PhoneConfirmationClickListener(PhoneConfirmationViewImpl phoneConfirmationViewImpl, int i) {
        this.kind = i;
        this.view = phoneConfirmationViewImpl;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PhoneConfirmationViewImpl phoneConfirmationViewImpl = this.view;
        switch (i) {
            case 0:
                // The text is read and turned into a String at click time, so the callback gets
                // the value as it stands then.
                phoneConfirmationViewImpl.onNumberChanged.invoke(phoneConfirmationViewImpl.codeInput.getText().toString());
                return;
            default:
                phoneConfirmationViewImpl.onDismiss.invoke();
                return;
        }
    }
}
