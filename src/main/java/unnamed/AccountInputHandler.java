/*
 * Handles two-argument callbacks from the account-data input screen, and a mode fixed at
 * construction picks the behavior. Mode 0 treats the Boolean as a toggle: it shows or hides the
 * second layout, stores the flag in the view model's account data and drops the referral code when
 * unchecked. It then either focuses a visible edit field and shows the keyboard, or hides the
 * keyboard and clears both fields. Every other mode forwards the text and flag to the view model's
 * onInputChanged. Each path returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ru.zentevia.presentation.fragment.account.create.inputdata.InputDataForAccountFragment;
import ru.zentevia.presentation.fragment.account.create.inputdata.RegisterAccountData;

public final class AccountInputHandler implements Function2
{
    public final int mode;
    public final InputDataForAccountFragment fragment;

    public AccountInputHandler(final InputDataForAccountFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final InputDataForAccountFragment fragment = this.fragment;
        // Both casts run before the switch, for every mode: a non-String first argument throws
        // ClassCastException, and a null second argument throws NullPointerException when unboxed.
        final String text = (String)o;
        final boolean checked = (Boolean)o2;
        switch (mode) {
            case 0: {
                final InputDataForAccountFragment.Companion companion = InputDataForAccountFragment.Companion;
                fragment.binding.secondLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
                final RegisterAccountData accountData = fragment.getViewModel().accountData;
                accountData.setRememberMe(checked);
                // The referral code is reset only on uncheck; checking again leaves it null until
                // it is set elsewhere.
                if (!checked) {
                    accountData.setReferralCode(null);
                }
                // firstEdit wins over secondEdit when both are visible; returning early keeps the
                // typed text.
                if (checked && fragment.binding.firstEdit.getVisibility() == View.VISIBLE) {
                    fragment.binding.firstEdit.input.requestFocus();
                    AppUiUtils.showKeyboard(fragment.requireContext(), fragment.binding.firstEdit);
                    return Unit.a;
                }
                if (checked && fragment.binding.secondEdit.getVisibility() == View.VISIBLE) {
                    fragment.binding.secondEdit.input.requestFocus();
                    AppUiUtils.showKeyboard(fragment.requireContext(), fragment.binding.secondEdit);
                    return Unit.a;
                }
                // Reached when unchecked, or when checked but neither field is visible; in both
                // cases both fields' text is set to null.
                AppUiUtils.hideKeyboard(fragment.requireContext(), fragment.binding.firstEdit);
                AppUiUtils.hideKeyboard(fragment.requireContext(), fragment.binding.secondEdit);
                fragment.binding.firstEdit.setText((CharSequence)null);
                fragment.binding.secondEdit.setText((CharSequence)null);
                return Unit.a;
            }
            // Modes 1 and 2 and the default branch do the same thing.
            case 1: {
                final InputDataForAccountFragment.Companion companion = InputDataForAccountFragment.Companion;
                fragment.getViewModel().onInputChanged(text, checked);
                return Unit.a;
            }
            case 2: {
                final InputDataForAccountFragment.Companion companion = InputDataForAccountFragment.Companion;
                fragment.getViewModel().onInputChanged(text, checked);
                return Unit.a;
            }
            default: {
                final InputDataForAccountFragment.Companion companion = InputDataForAccountFragment.Companion;
                fragment.getViewModel().onInputChanged(text, checked);
                return Unit.a;
            }
        }
    }
}
