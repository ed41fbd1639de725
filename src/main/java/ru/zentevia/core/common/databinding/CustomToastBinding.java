/*
 * A view binding for a toast layout whose root is a LinearLayout. The constructor takes the
 * container and text views but keeps only the root, which getRoot returns.
 */
package ru.zentevia.core.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CustomToastBinding implements ViewBinding {

    public final LinearLayout rootView;

    private CustomToastBinding(
        LinearLayout rootView,
        LinearLayout customToastContainer,
        TextView toastText) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
