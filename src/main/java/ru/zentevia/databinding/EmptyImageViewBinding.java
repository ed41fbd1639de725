/*
 * Holds a FrameLayout root and returns it through the ViewBinding interface.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.presentation.view.AdultBlurView;

import androidx.viewbinding.ViewBinding;

public final
class EmptyImageViewBinding implements ViewBinding {

    /**
     * Assigned once in the private constructor; the class is final, so no subclass can change how
     * getRoot reads it.
     */
    public final FrameLayout root;

    private EmptyImageViewBinding(FrameLayout root, AdultBlurView blurDefaultImage, FrameLayout blurDefaultImageLayout, ImageView emptyImageIcon, LmProgressView imageProgress) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
