/*
 * Routes one-argument updates from the account confirmation flow into an
 * AccountConfirmationFragment's views, and classId picks the reaction when the object is built.
 * Ids 0 and 6 show the string in a message dialog, and ids 1 and 5 show or clear an error under
 * the code input. Id 2 fills the code input, id 3 toggles the resend timer block, and id 4 records
 * the resend block time and starts the timer. Any other id enables or disables the confirm button.
 * Each call returns Unit.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.account.confirmation.AccountConfirmationFragment;

public final class AccountConfirmationCallback implements ValueFunction {
    public final int classId;
    public final AccountConfirmationFragment fragment;

    /**
     * The id is the second constructor argument, but both fields are final, so the branch is fixed
     * for the object's whole life.
     */
    public AccountConfirmationCallback(AccountConfirmationFragment accountConfirmationFragment, int i) {
        this.classId = i;
        this.fragment = accountConfirmationFragment;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        // i starts at 0, View.VISIBLE, and only case 3 changes it.
        int i = 0;
        switch (this.classId) {
            case 0:
                // obj must be a String in this branch; any other type fails the cast with
                // ClassCastException.
                String it = (String) obj;
                AccountConfirmationFragment.Companion companion = AccountConfirmationFragment.INSTANCE;
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                Context requireContext = this.fragment.requireContext();
                DialogUtils.showMessage$default(dialogUtils, it, requireContext, null, 12);
                return Unit.INSTANCE;
            case 1:
                String error = (String) obj;
                AccountConfirmationFragment.Companion companion2 = AccountConfirmationFragment.INSTANCE;
                AccountConfirmationFragment accountConfirmationFragment = this.fragment;
                accountConfirmationFragment.getBinding().codeInput.showError(error, false);
                // showError runs even for an empty string, and this check then calls hideError, so
                // an empty message ends with the error hidden.
                if (error.isEmpty()) {
                    accountConfirmationFragment.getBinding().codeInput.hideError();
                }
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                AccountConfirmationFragment.Companion companion3 = AccountConfirmationFragment.INSTANCE;
                this.fragment.getBinding().codeInput.setText(str);
                return Unit.INSTANCE;
            case 3:
                Boolean isVisible = (Boolean) obj;
                AccountConfirmationFragment.Companion companion4 = AccountConfirmationFragment.INSTANCE;
                View container = this.fragment.getBinding().resendTimerLayout.container;
                // A null Boolean throws when unboxed. false gives 8, View.GONE, which also removes
                // the block from layout, and true keeps 0.
                if (!isVisible.booleanValue()) {
                    i = 8;
                }
                container.setVisibility(i);
                return Unit.INSTANCE;
            case 4:
                Long time = (Long) obj;
                AccountConfirmationFragment.Companion companion5 = AccountConfirmationFragment.INSTANCE;
                // The time is saved in the fragment's argument Bundle under
                // CODE_RESEND_BLOCKED_TIME before the timer starts. Android keeps that Bundle when
                // it recreates the fragment.
                this.fragment.requireArguments().putLong("CODE_RESEND_BLOCKED_TIME", time.longValue());
                this.fragment.startResendTimer(time.longValue());
                return Unit.INSTANCE;
            case 5:
                String error2 = (String) obj;
                AccountConfirmationFragment.Companion companion6 = AccountConfirmationFragment.INSTANCE;
                AccountConfirmationFragment accountConfirmationFragment2 = this.fragment;
                // Same error handling as case 1: show first, then hide when the string is empty.
                accountConfirmationFragment2.getBinding().codeInput.showError(error2, false);
                if (error2.isEmpty()) {
                    accountConfirmationFragment2.getBinding().codeInput.hideError();
                }
                return Unit.INSTANCE;
            case 6:
                String it2 = (String) obj;
                AccountConfirmationFragment.Companion companion7 = AccountConfirmationFragment.INSTANCE;
                DialogUtils dialogUtils2 = DialogUtils.INSTANCE;
                Context requireContext2 = this.fragment.requireContext();
                DialogUtils.showMessage$default(dialogUtils2, it2, requireContext2, null, 12);
                return Unit.INSTANCE;
            default:
                Boolean isEnabled = (Boolean) obj;
                AccountConfirmationFragment.Companion companion8 = AccountConfirmationFragment.INSTANCE;
                // A null Boolean throws when unboxed, before the button is touched.
                this.fragment.getBinding().confirmButton.setEnabled(isEnabled.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
