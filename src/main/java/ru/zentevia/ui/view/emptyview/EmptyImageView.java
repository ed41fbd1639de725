package ru.zentevia.ui.view.emptyview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ru.zentevia.R;

/**
 * Контейнер, переключающий видимость ImageView и ProgressBar:
 * во время загрузки показывается ProgressBar, после неё — ImageView.
 */
public class EmptyImageView {

    private View view;
    private View progressBar;
    private ImageView imageView;

    /**
     * Unlike the other constructor, this leaves the scale type as it is and accepts any View type
     * for the progress.
     */
    public EmptyImageView(View view) {
        this.view = view;
        progressBar = view.findViewById(R.id.image_progress);
        imageView = (ImageView)view.findViewById(R.id.empty_image);
    }

    /**
     * Устанавливает парент для ImageView и ProgressBar и на сколько ImageView растянется/сожмется.
     * @param view парент ProgressBar и ImageView (должен включать объект с id "@+id/image_progress" и "@+id/empty_image")
     * @param scaleType действие над ImageView
     */
    public EmptyImageView(View view, ImageView.ScaleType scaleType) {
        this.view = view;
        // Throws ClassCastException if image_progress is not a ProgressBar.
        progressBar = (ProgressBar)view.findViewById(R.id.image_progress);
        imageView = (ImageView)view.findViewById(R.id.empty_image);

        if (imageView != null) {
            imageView.setScaleType(scaleType);
        }
    }

    public View getView() {
        return view;
    }

    /**
     * Показывает ImageView и скрывает ProgressBar
     */
    public void stopProgress() {
        // There is no null check here, so both ids must have been found in the parent passed to
        // the constructor.
        progressBar.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Скрывает ImageView и показывает ProgressBar
     */
    public void startProgress() {
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * This only changes which view startProgress and stopProgress toggle; the new view is not
     * added to the layout.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }
}
