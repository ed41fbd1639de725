/*
 * Holds the root FrameLayout of the new-password screen for the ViewBinding contract. The
 * constructor receives the submit button, both text fields and the progress panel binding, but
 * keeps only the root, which getRoot returns.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.core.design_system.textField.LmTextEdit;

import androidx.viewbinding.ViewBinding;

public final class FragmentEnterNewPasswordBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    private FragmentEnterNewPasswordBinding(FrameLayout rootView,
            MaterialButton submitButton, LmTextEdit passwordEdit,
            ProgressPanelLayoutBinding progressPanel, LmTextEdit confirmEdit) {
        this.rootLayout = rootView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
