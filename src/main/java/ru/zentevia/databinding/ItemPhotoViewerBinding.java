/*
 * Wraps a RelativeLayout-rooted layout whose constructor takes a PhotoView and a ProgressBar among
 * its views; getRoot returns the root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;

public final class ItemPhotoViewerBinding implements ViewBinding {
    /**
     * Never reassigned after construction.
     */
    public final RelativeLayout rootLayout;

    private ItemPhotoViewerBinding(RelativeLayout rootLayout, PhotoView photoView, ProgressBar progressBar, RelativeLayout relativeLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
