/*
 * Picasso callback for one main banner image load. Either outcome hides the progress view, and a
 * failed load also puts a fixed drawable resource into the image view.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

public final class BannerOnMainAdapter$displayImage$1 implements Callback {
    public final View progressView;
    public final ImageView imageView;

    public BannerOnMainAdapter$displayImage$1(View progressView, ImageView imageView) {
        this.progressView = progressView;
        this.imageView = imageView;
    }

    @Override
    public void onError(Exception e) {
        // The exception is only null-checked. It is not logged or inspected.
        e.getClass();
        ImageView imageView = this.imageView;
        imageView.setImageResource(2131231674);
        this.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        // On success the loaded bitmap stays in place, and only the progress view is hidden.
        this.progressView.setVisibility(View.GONE);
    }
}
