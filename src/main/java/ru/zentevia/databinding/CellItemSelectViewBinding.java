/*
 * Binding for a selectable cell item that stores only its LinearLayout root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.presentation.view.PicassoImageView;

import androidx.viewbinding.ViewBinding;

public final class CellItemSelectViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * The count text, the inner ConstraintLayout named root, the color frame, label, image,
     * vertical bar and universal-size text are accepted and not kept. The stored rootView is a
     * different view from the argument named root.
     */
    private CellItemSelectViewBinding(
            LinearLayout rootView,
            TextView textCount,
            ConstraintLayout root,
            FrameLayout colorImage,
            TextView text,
            PicassoImageView image,
            View verticalBar,
            TextView universalSize
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
