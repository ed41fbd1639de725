/*
 * Focus listener for input fields on the support screen that hides the soft keyboard when its view
 * loses focus. All three caseId branches run the same steps.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ru.zentevia.presentation.fragment.support.SupportUiHandler;

public final class SupportFocusChangeListener implements View.OnFocusChangeListener {
    public final int caseId;
    public final SupportUiHandler handler;

    public SupportFocusChangeListener(SupportUiHandler supportUiHandler, int i) {
        this.caseId = i;
        this.handler = supportUiHandler;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i;
        int caseId = this.caseId;
        SupportUiHandler supportUiHandler = this.handler;
        switch (caseId) {
            case 0:
                if (!hasFocus) {
                    // requireActivity throws IllegalStateException if the handler's fragment is
                    // not attached. getClass then serves as a null check.
                    FragmentActivity activity0 = supportUiHandler.getFragment().requireActivity();
                    activity0.getClass();
                    // The view that lost focus is passed along with the activity, so the keyboard
                    // is hidden for that field.
                    AppUiUtils.hideKeyboard(activity0, view);
                    return;
                }
                i = SupportUiHandler.DEFAULT_SELECTION;
                return;
            case 1:
                if (!hasFocus) {
                    FragmentActivity activity1 = supportUiHandler.getFragment().requireActivity();
                    activity1.getClass();
                    AppUiUtils.hideKeyboard(activity1, view);
                    return;
                }
                i = SupportUiHandler.DEFAULT_SELECTION;
                return;
            default:
                if (!hasFocus) {
                    FragmentActivity activity2 = supportUiHandler.getFragment().requireActivity();
                    activity2.getClass();
                    AppUiUtils.hideKeyboard(activity2, view);
                    return;
                }
                i = SupportUiHandler.DEFAULT_SELECTION;
                return;
        }
    }
}
