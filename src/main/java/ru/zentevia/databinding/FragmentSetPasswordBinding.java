/*
 * Binds an already inflated FrameLayout-rooted form. Two password fields, an included progress
 * panel and a next button are looked up in order, each behind a null check, and then the root is
 * cast and all four are stored in final fields. The first missing view ends the chain and is
 * reported by its id name.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.core.design_system.textField.LmTextEdit;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentSetPasswordBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final LmTextEdit newPassword;

    public final LmTextEdit repeatAgainPassword;

    /**
     * Binding of the included panel, created from the raw view found by the third lookup.
     */
    public final ProgressPanelLayoutBinding viewProgress;

    public final MaterialButton btnNext;

    private FragmentSetPasswordBinding(FrameLayout rootView,
            LmTextEdit newPassword, LmTextEdit repeatAgainPassword,
            ProgressPanelLayoutBinding viewProgress,
            MaterialButton btnNext) {
        this.rootView = rootView;
        this.newPassword = newPassword;
        this.repeatAgainPassword = repeatAgainPassword;
        this.viewProgress = viewProgress;
        this.btnNext = btnNext;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is the inflated layout's top-level FrameLayout; a view of a different
     * type throws ClassCastException at the constructor call.
     */
    public static FragmentSetPasswordBinding bind(View rootView) {
        int id;
        id = 2131363591;
        LmTextEdit newPassword = (LmTextEdit) ViewBindings.findChildViewById(rootView, 2131363591);
        if (newPassword != null) {
            id = 2131363592;
            LmTextEdit repeatAgainPassword = (LmTextEdit) ViewBindings.findChildViewById(rootView, 2131363592);
            if (repeatAgainPassword != null) {
                id = 2131363715;
                View viewProgress = ViewBindings.findChildViewById(rootView, 2131363715);
                if (viewProgress != null) {
                    // The panel binding is built before the button lookup, so anything it throws
                    // comes ahead of a missing button.
                    ProgressPanelLayoutBinding binding_viewProgress = ProgressPanelLayoutBinding.bind(viewProgress);
                    id = 2131364025;
                    MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131364025);
                    if (btnNext != null) {
                        return new FragmentSetPasswordBinding((FrameLayout) rootView, newPassword, repeatAgainPassword, binding_viewProgress, btnNext);
                    }
                }
            }
        }
        // id still holds the value set just before the failed lookup, which supplies the name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
