/*
 * Picasso callback for one photo page that hides the page's placeholder view once loading ends,
 * whether the image arrived or the load failed.
 */
package ru.zentevia.presentation.fragment.photoviewer;

import android.view.View;

import com.squareup.picasso.Callback;

public final class PhotoViewerAdapter$ItemHolder$bind$1$1 implements Callback {
    /**
     * The placeholder of the page being loaded; it is shown again by the adapter before each new
     * load.
     */
    public final View placeholderView;

    public PhotoViewerAdapter$ItemHolder$bind$1$1(View view) {
        this.placeholderView = view;
    }

    @Override // com.squareup.picasso.Callback
    public final void onError(Exception e8) {
        this.placeholderView.setVisibility(View.GONE);
    }

    @Override // com.squareup.picasso.Callback
    public final void onSuccess() {
        this.placeholderView.setVisibility(View.GONE);
    }
}
