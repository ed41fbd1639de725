/*
 * Implements ViewBinding for a FrameLayout-rooted tree. The private constructor takes the root, a
 * FrameLayout, two ImageView views and seven TextView labels, stores just the root, and getRoot
 * returns it typed as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsTooltipBinding implements ViewBinding {

    /**
     * Final and assigned once, so readers always see the same FrameLayout.
     */
    public final FrameLayout root;


    /**
     * Private, so only this class can call it; the seven TextView arguments share a type, so a
     * swap among them would still compile.
     */
    private FragmentDsTooltipBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout tooltipParentContainer,
            @NonNull ImageView ivBaseTooltip,
            @NonNull ImageView ivIconTooltip,
            @NonNull TextView tvTooltipsBase,
            @NonNull TextView tvPositionContainer,
            @NonNull TextView tvDescriptionContainer,
            @NonNull TextView tvDescriptionTopStart,
            @NonNull TextView tvDescriptionTopEnd,
            @NonNull TextView tvDescriptionBottomStart,
            @NonNull TextView tvDescriptionBottomEnd
    ) {
        this.root = root;
    }

    /**
     * Returns the stored root, as ViewBinding requires.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
