/*
 * Reacts to focus changes on the three onboarding step-two fields and on a toolbar search field.
 * The fieldIndex chosen at construction picks the branch. Index 8 hides the soft keyboard through
 * the ToolbarHandler's activity. Index 0, index 1 and any other value each check their own
 * checkbox and, on focus loss with the box ticked, send that field's text to the view model's
 * updateErrors with one flag set. Each constructor leaves the other branch's references null, so
 * the index must match the constructor used.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import ru.zentevia.core.drawer.ToolbarHandler;
import ru.zentevia.databinding.OnboardingNewUserStep2Binding;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment;
import ru.zentevia.presentation.fragment.newUserOnboarding.viewmodel.OnboardingNewUserViewModel;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Branch selector for onFocusChange: 8 is the toolbar case, 0 and 1 the first two fields, and
     * every other value, including 2, the third field.
     */
    public final int fieldIndex;
    public final OnboardingNewUserStep2Binding binding;
    public final OnBoardingNewUserFragment fragment;

    /**
     * Onboarding constructor: toolbarHandler stays null, so index 8 must not be passed here,
     * because case 8 reads toolbarHandler.activity on every focus change.
     */
    public FocusChangeListener(int i, OnboardingNewUserStep2Binding onboardingNewUserStep2Binding, OnBoardingNewUserFragment onBoardingNewUserFragment) {
        this.fieldIndex = i;
        this.binding = onboardingNewUserStep2Binding;
        this.fragment = onBoardingNewUserFragment;
    }

    /** Case 8, the toolbar's search field: losing focus hides the soft keyboard. */
    public ToolbarHandler toolbarHandler;

    /**
     * Toolbar constructor: binding and fragment stay null, so it is meant for index 8; any other
     * index dereferences the null binding as soon as focus is lost.
     */
    public FocusChangeListener(ToolbarHandler toolbarHandler, int i) {
        this(i, null, null);
        this.toolbarHandler = toolbarHandler;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int index = this.fieldIndex;
        OnBoardingNewUserFragment fragment = this.fragment;
        OnboardingNewUserStep2Binding binding = this.binding;
        switch (index) {
            case 8:
                // The manager is looked up on every focus change, gained or lost; only a loss with
                // a non-null manager hides the keyboard.
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(toolbarHandler.activity, InputMethodManager.class);
                if (!hasFocus && inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
            case 0:
                OnBoardingNewUserFragment.Companion companion = OnBoardingNewUserFragment.Companion;
                if (!hasFocus && binding.checkBox1.isChecked()) {
                    // Field 1 maps to the second text slot and the fifth flag: updateErrors("",
                    // text, "", false, true, false). A gained focus or an unticked box does
                    // nothing.
                    fragment.getViewModel().updateErrors("", binding.spinner1.getText().toString(), "", false, true, false);
                    return;
                }
                return;
            case 1:
                OnBoardingNewUserFragment.Companion companion2 = OnBoardingNewUserFragment.Companion;
                if (!hasFocus && binding.checkBox2.isChecked()) {
                    // Field 2 maps to the first text slot and the fourth flag, so the slot order
                    // differs from the case order.
                    fragment.getViewModel().updateErrors(binding.spinner2.getText().toString(), "", "", true, false, false);
                    return;
                }
                return;
            default:
                OnBoardingNewUserFragment.Companion companion3 = OnBoardingNewUserFragment.Companion;
                if (!hasFocus && binding.checkBox3.isChecked()) {
                    // Field 3, and any index other than 0, 1 or 8, fills the third text slot and
                    // sets the sixth flag.
                    fragment.getViewModel().updateErrors("", "", binding.spinner3.getText().toString(), false, false, true);
                    return;
                }
                return;
        }
    }
}
