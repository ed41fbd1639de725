/*
 * A new instance is made for each bind in ReviewPhotosAdapter and handed to Picasso's into call.
 * It keeps the holder so it can reach the holder's ReviewPhoto progress view.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import com.squareup.picasso.Callback;

/**
 * Hides the progress indicator once the photo has loaded or failed to load.
 */
public final class ReviewImageUriViewHolder$bind$1 implements Callback {

    public final ReviewImageUriViewHolder holder;

    public ReviewImageUriViewHolder$bind$1(ReviewImageUriViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public void onError(@NotNull Exception error) {
        // The error is not logged here. Picasso itself shows the error drawable set on the
        // request.
        this.holder.photo.getProgressView().setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        this.holder.photo.getProgressView().setVisibility(View.GONE);
    }

}
