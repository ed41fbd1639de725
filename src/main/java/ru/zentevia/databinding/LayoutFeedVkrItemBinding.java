/*
 * Binding for a FrameLayout-rooted feed item with two ImageRatioItemViews and a nested
 * ProgressPanelLayoutBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.ImageRatioItemView;

import androidx.viewbinding.ViewBinding;

public final class LayoutFeedVkrItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * progressPanel is another binding object, not a view. Like the view arguments, it is not
     * stored.
     */
    private LayoutFeedVkrItemBinding(FrameLayout rootView, ImageRatioItemView ivPreview, ProgressPanelLayoutBinding progressPanel, ImageRatioItemView videoBackground) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
