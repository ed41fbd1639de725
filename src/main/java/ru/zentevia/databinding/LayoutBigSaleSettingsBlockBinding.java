/*
 * Holds a root typed only as View for a ViewBinding, and getRoot returns that object unchanged.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutBigSaleSettingsBlockBinding implements ViewBinding {
    /**
     * The field's declared type is View, not a layout class, so callers needing layout methods
     * must cast it themselves.
     */
    @NonNull
    public final View root;

    /**
     * The first argument becomes root. The fourteen parameters include a SeekBar and a Switch
     * among repeated TextView and LinearLayout types, so argument position is all that keeps them
     * apart.
     */
    private LayoutBigSaleSettingsBlockBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull TextView textView, @NonNull SeekBar seekBar, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout, @NonNull Switch switchR, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView5) {
        this.root = view;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
