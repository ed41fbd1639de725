/*
 * Binds a red warning panel whose whole layout is a single TextView, so that TextView is both the
 * root field and what getRoot returns.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LayoutWarningBottomRedPanelBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    private LayoutWarningBottomRedPanelBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
