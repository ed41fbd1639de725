/*
 * Holds a FrameLayout as the root of a ViewBinding, and getRoot returns that same FrameLayout
 * typed as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.SuggestEditText;

import androidx.viewbinding.ViewBinding;

public final class LayoutAddEmailCreateShopBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Besides single views, the constructor takes a ProgressPanelLayoutBinding, the binding of
     * another layout. The FrameLayout argument is the one assigned to root.
     */
    private LayoutAddEmailCreateShopBinding(@NonNull FrameLayout frameLayout, @NonNull Button button, @NonNull SuggestEditText suggestEditText, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ProgressPanelLayoutBinding progressPanelLayoutBinding, @NonNull TextView textView2) {
        this.root = frameLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
