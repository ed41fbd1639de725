/*
 * Routes values emitted for the set-password screen to a SetPasswordFragment, with the variant
 * choosing the target. Variant 0 shows a message dialog, 1 shows or hides the loading view, and 2
 * enables or disables the submit button. Variant 3 sets or clears the repeat-password error, and
 * any other value does the same for the password error. Each variant casts obj to the type it
 * expects and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.account.setPassword.SetPasswordFragment;

public final class SetPasswordCallback implements ValueFunction2 {
    public final int variant;
    public final SetPasswordFragment fragment;

    public SetPasswordCallback(SetPasswordFragment setPasswordFragment, int i) {
        this.variant = i;
        this.fragment = setPasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        SetPasswordFragment fragment = this.fragment;
        switch (i) {
            case 0:
                String it = (String) obj;
                SetPasswordFragment.Companion companion = SetPasswordFragment.Companion;
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                // requireContext runs on each message, so the fragment must be attached when this
                // variant fires.
                Context requireContext = fragment.requireContext();
                DialogUtils.showMessage(dialogUtils, it, requireContext, null, 12);
                return Unit.INSTANCE;
            case 1:
                // A null Boolean would throw when unboxed here and in the button variant.
                Boolean visible = (Boolean) obj;
                SetPasswordFragment.Companion companion2 = SetPasswordFragment.Companion;
                // Hiding uses View.GONE, so a hidden loader also gives up its
                // layout space.
                fragment.getBinding().loadingLayout.loadingView.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 2:
                Boolean enabled = (Boolean) obj;
                SetPasswordFragment.Companion companion3 = SetPasswordFragment.Companion;
                View submitButton = fragment.getBinding().submitButton;
                submitButton.setEnabled(enabled.booleanValue());
                return Unit.INSTANCE;
            case 3:
                String it2 = (String) obj;
                SetPasswordFragment.Companion companion4 = SetPasswordFragment.Companion;
                // An empty string clears the error instead of showing a blank one, so emitting ""
                // is how this input's error is removed.
                if (it2.length() > 0) {
                    fragment.getBinding().repeatPasswordInput.showError(it2, false);
                } else {
                    fragment.getBinding().repeatPasswordInput.clearError();
                }
                return Unit.INSTANCE;
            default:
                String it3 = (String) obj;
                SetPasswordFragment.Companion companion5 = SetPasswordFragment.Companion;
                // Same rule for the main password input: a non-empty text shows it as the error,
                // and "" clears it.
                if (it3.length() > 0) {
                    fragment.getBinding().passwordInput.showError(it3, false);
                } else {
                    fragment.getBinding().passwordInput.clearError();
                }
                return Unit.INSTANCE;
        }
    }
}
