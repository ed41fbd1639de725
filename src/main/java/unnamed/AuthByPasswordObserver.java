/*
 * Feeds login screen state into the AuthByPasswordFragment's views, with kind choosing which state
 * to handle. Kind 0 shows or hides the progress view, kind 1 enables or disables the login button,
 * and any other kind shows an error dialog for the given string. Each call returns Unit, so it can
 * act as an observer callback.
 */
package unnamed;

import android.content.Context;

import android.view.View;
import kotlin.Unit;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.account.auth.bypassword.AuthByPasswordFragment;

public final class AuthByPasswordObserver implements ValueFunction {
    public final int kind;
    public final AuthByPasswordFragment fragment;

    public AuthByPasswordObserver(AuthByPasswordFragment authByPasswordFragment, int i) {
        this.kind = i;
        this.fragment = authByPasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // A null Boolean here throws when booleanValue() unboxes it.
                Boolean visible = (Boolean) obj;
                AuthByPasswordFragment authByPasswordFragment = this.fragment;
                AuthByPasswordFragment.Companion companion = AuthByPasswordFragment.Companion;
                // Hiding uses View.GONE, so a hidden progress view takes no layout
                // space.
                authByPasswordFragment.getBinding().progressLayout.progressView.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean enabled = (Boolean) obj;
                AuthByPasswordFragment authByPasswordFragment2 = this.fragment;
                AuthByPasswordFragment.Companion companion = AuthByPasswordFragment.Companion;
                // The Boolean is unboxed for setEnabled, so a null value throws.
                authByPasswordFragment2.getBinding().loginButton.setEnabled(enabled);
                return Unit.INSTANCE;
            }
            default: {
                String errorKey = (String) obj;
                AuthByPasswordFragment authByPasswordFragment3 = this.fragment;
                AuthByPasswordFragment.Companion companion2 = AuthByPasswordFragment.Companion;
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // the error dialog is only shown while the fragment has a context.
                Context contextRequireContext = authByPasswordFragment3.requireContext();
                // The error key is passed through as given, with null for the next argument and a
                // fixed 12 as the last.
                DialogUtils.showError(dialogUtils, errorKey, contextRequireContext, null, 12);
                return Unit.INSTANCE;
            }
        }
    }
}
