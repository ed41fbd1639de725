/*
 * Binds a settings list item whose root is a plain View, taking an icon and a title alongside it
 * and returning the root through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ListItemSettingsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    private ListItemSettingsBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull TextView title) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
