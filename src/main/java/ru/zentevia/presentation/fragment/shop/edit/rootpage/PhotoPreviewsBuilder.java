/*
 * Keeps the given activity. The constructor also calls ImageLoader.getInstance and builds display
 * options with a light-gray stub, discarding both results.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.app.Activity;

import com.nostra13.universalimageloader.core.ImageLoader;

import ru.zentevia.R;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;

public class PhotoPreviewsBuilder {
    public final Activity activity;

    public PhotoPreviewsBuilder(Activity activity) {
        this.activity = activity;
        ImageLoader.getInstance();
        PhotoUtils.createDisplayOptions(R.drawable.stub_light_gray);
    }
}
