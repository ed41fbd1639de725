/*
 * Wraps the LinearLayout root of one debugger list row so it can be returned through
 * ViewBinding.getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentDebuggerListItemBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * Private; the row's root is set once here and never changes afterward.
     */
    private FragmentDebuggerListItemBinding(LinearLayout root, TextView textTitle, TextView textDescription, TextView textFileSize, TextView textExt) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
