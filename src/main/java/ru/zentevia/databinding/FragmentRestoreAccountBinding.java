/*
 * Binds an already inflated RelativeLayout root to its button, email field and included progress
 * panel. The three lookups run in order, and the first one that returns null ends the chain and
 * sends control to the error path with its id.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.core.design_system.textField.LmTextEdit;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentRestoreAccountBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final MaterialButton btnNext;

    public final LmTextEdit email;

    /**
     * Held as the included panel's own binding, built from the raw view found by the third lookup.
     */
    public final ProgressPanelLayoutBinding viewProgress;

    private FragmentRestoreAccountBinding(RelativeLayout rootView,
            MaterialButton btnNext, LmTextEdit email,
            ProgressPanelLayoutBinding viewProgress) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.email = email;
        this.viewProgress = viewProgress;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentRestoreAccountBinding bind(View rootView) {
        int id;
        id = 2131362193;
        MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362193);
        if (btnNext != null) {
            id = 2131362762;
            LmTextEdit email = (LmTextEdit) ViewBindings.findChildViewById(rootView, 2131362762);
            if (email != null) {
                id = 2131363715;
                View viewProgress = ViewBindings.findChildViewById(rootView, 2131363715);
                if (viewProgress != null) {
                    ProgressPanelLayoutBinding binding_viewProgress = ProgressPanelLayoutBinding.bind(viewProgress);
                    // The RelativeLayout cast is the last check: a layout whose top-level element
                    // is another type throws ClassCastException after all lookups have passed.
                    return new FragmentRestoreAccountBinding((RelativeLayout) rootView, btnNext, email, binding_viewProgress);
                }
            }
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
