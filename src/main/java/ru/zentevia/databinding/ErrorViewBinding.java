/*
 * Exposes a LinearLayout as the root of a ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final
class ErrorViewBinding implements ViewBinding {

    public final LinearLayout root;

    private ErrorViewBinding(LinearLayout root, Button btnError) {
        // No null check is made here, so a null root would reach getRoot unchanged.
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
