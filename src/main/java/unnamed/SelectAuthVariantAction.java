/*
 * Three single-argument callbacks for the auth-variant fragment, chosen by kind. Kind 0 takes a
 * Boolean progress state, kind 1 a login text, and any other kind an error string for a dialog.
 * Each reads the fragment's binding at call time and skips view work when the binding or the
 * needed child view is null.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.core.design_system.textField.LmTextEdit;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.databinding.FragmentSelectAuthVariantBinding;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;

public final class SelectAuthVariantAction implements ValueCallback2 {
    public final int kind;
    public final SelectAuthVariantFragment fragment;

    public SelectAuthVariantAction(SelectAuthVariantFragment selectAuthVariantFragment, int i) {
        this.kind = i;
        this.fragment = selectAuthVariantFragment;
    }

    @Override
    public final Object invoke(Object a) {
        switch (this.kind) {
            case 0:
                // A null value throws only when a view is present and booleanValue is called on
                // it.
                Boolean progress = (Boolean) a;
                FragmentSelectAuthVariantBinding fragmentSelectAuthVariantBinding = this.fragment.binding;
                ProgressPanelLayoutBinding progressPanel = fragmentSelectAuthVariantBinding != null ? fragmentSelectAuthVariantBinding.progressPanel : null;
                LmProgressViewLayout lmProgressViewLayout = progressPanel != null ? progressPanel.progressLayout : null;
                if (lmProgressViewLayout != null) {
                    // The progress view is shown only
                    // while progress is true.
                    lmProgressViewLayout.setVisibility(progress.booleanValue() ? View.VISIBLE : View.GONE);
                }
                // The binding is read again; a true flag disables the login button while the panel
                // shows, and false enables it, so both views follow the same value.
                FragmentSelectAuthVariantBinding fragmentSelectAuthVariantBinding2 = this.fragment.binding;
                View view = fragmentSelectAuthVariantBinding2 != null ? fragmentSelectAuthVariantBinding2.loginButton : null;
                if (view != null) {
                    view.setEnabled(!progress.booleanValue());
                }
                return Unit.INSTANCE;
            case 1:
                String text = (String) a;
                SelectAuthVariantFragment.Companion companion = SelectAuthVariantFragment.Companion;
                // A null text throws here; "" dismisses the login field, while "a" goes to
                // onSelected with false.
                int length = text.length();
                FragmentSelectAuthVariantBinding fragmentSelectAuthVariantBinding3 = this.fragment.binding;
                if (length == 0) {
                    LmTextEdit lmTextEdit = fragmentSelectAuthVariantBinding3 != null ? fragmentSelectAuthVariantBinding3.login : null;
                    if (lmTextEdit != null) {
                        lmTextEdit.onDismiss();
                    }
                } else {
                    LmTextEdit lmTextEdit2 = fragmentSelectAuthVariantBinding3 != null ? fragmentSelectAuthVariantBinding3.login : null;
                    if (lmTextEdit2 != null) {
                        lmTextEdit2.onSelected(text, false);
                    }
                }
                return Unit.INSTANCE;
            default:
                String errorCode = (String) a;
                SelectAuthVariantFragment.Companion companion2 = SelectAuthVariantFragment.Companion;
                SelectAuthVariantFragment selectAuthVariantFragment = this.fragment;
                // The string, the fragment's context and null go to showSimpleDialog;
                // requireContext throws IllegalStateException when the fragment has no context.
                DialogUtils.showSimpleDialog(errorCode, selectAuthVariantFragment.requireContext(), null);
                return Unit.INSTANCE;
        }
    }
}
