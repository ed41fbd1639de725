/*
 * Wraps an inflated view whose progress bar and image are looked up by id. showContent switches
 * from loading to content by hiding the progress bar and showing the image.
 */
package ru.zentevia.presentation.view.emptyView;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ru.zentevia.R;

public class EmptyImageView {

    public final View root;
    public final View progressBar;
    public final ImageView imageView;

    public EmptyImageView(View root) {
        this.root = root;
        progressBar = root.findViewById(R.id.progressBar);
        imageView = (ImageView) root.findViewById(R.id.imageView);
    }

    public EmptyImageView(View root, ImageView.ScaleType scaleType) {
        this.root = root;
        progressBar = (ProgressBar) root.findViewById(R.id.progressBar);
        imageView = (ImageView) root.findViewById(R.id.imageView);

        // The scale type is applied only when the layout has the image view, but showContent
        // expects both views to be present.
        if(imageView != null) {
            imageView.setScaleType(scaleType);
        }
    }

    public final void showContent() {
        progressBar.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }
}
