package ru.zentevia.presentation.fragment.photoviewer;

import android.view.View;

import unnamed.ImageLoadCallback;

/**
 * The placeholder is hidden whether the load succeeds or fails. On failure the error drawable
 * passed to loadImage is left visible.
 */
public final class PhotoViewerAdapter$ItemHolder$bind$1$1 implements ImageLoadCallback {
    public final View placeholderView;

    public PhotoViewerAdapter$ItemHolder$bind$1$1(View view) {
        this.placeholderView = view;
    }

    @Override // unnamed.ImageLoadCallback
    public final void onError(Exception e8) {
        this.placeholderView.setVisibility(8);
    }

    @Override // unnamed.ImageLoadCallback
    public final void onSuccess() {
        this.placeholderView.setVisibility(8);
    }
}
