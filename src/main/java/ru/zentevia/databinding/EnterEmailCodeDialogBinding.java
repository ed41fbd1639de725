/*
 * Wraps a FrameLayout as a ViewBinding root, fixed when the binding is constructed.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;

import androidx.viewbinding.ViewBinding;

public final
class EnterEmailCodeDialogBinding implements ViewBinding {

    public final FrameLayout root;

    private EnterEmailCodeDialogBinding(FrameLayout root, FrameLayout safeEmailSetScreen8, LmProgressViewLayout safeEmailSetScreen9, LmProgressView safeEmailSetScreen96) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        // Returns the FrameLayout as View; repeated calls return the same reference because root
        // is final.
        return root;
    }

}
