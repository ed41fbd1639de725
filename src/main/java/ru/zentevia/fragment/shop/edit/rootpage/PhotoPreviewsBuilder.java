/*
 * Shows one thumbnail per photo in a StackLayout, using the shared universal-image-loader instance
 * and options built from gray and no-image placeholders. Each call clears the layout and rebuilds
 * every preview, so it is safe to call again after the photo list changes.
 */
package ru.zentevia.fragment.shop.edit.rootpage;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.workforedit.EntityImage;
import ru.zentevia.ui.view.StackLayout;
import ru.zentevia.utils.imageloader.PhotoUtils;

public class PhotoPreviewsBuilder {
    private final Activity owner;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    public PhotoPreviewsBuilder(Activity owner) {
        this.owner = owner;
        init();
    }

    /**
     * ImageLoader.getInstance() returns the shared singleton, so these options only describe how
     * this builder's previews are displayed.
     */
    private void init() {
        imageLoader = ImageLoader.getInstance();
        options = PhotoUtils.getExifDisplayOptions(R.drawable.gray_background, R.drawable.no_image, R.drawable.no_image);
    }

    public void showPreviews(final List<EntityImage> photos, final StackLayout layout) {
        layout.removeAllViews();
        for (EntityImage image : photos) {

            // Inflating with the layout as parent but without attaching keeps the item's layout_*
            // attributes, and the view is added explicitly below.
            final View secondPhotoView = owner.getLayoutInflater().inflate(R.layout.work_edit_photo_preview_item, layout, false);
            final ImageView photo = secondPhotoView.findViewById(R.id.work_edit_photo_preview_image);
            // Camera images load from their local Uri. Other images use the x175 path prefixed by
            // host + "/storage/", so host "h" and path "p.jpg" give "h/storage/p.jpg", while an
            // empty host leaves the path alone.
            final String uri = image.isCameraImage() ? image.getUri() : (image.getHost().isEmpty() ? "" : (image.getHost() + "/storage/")) + image.getX175().getPath();
            // The gray background is set before loading starts, so the slot stays filled while the
            // image loads or when it fails.
            photo.setBackgroundResource(R.drawable.gray_background);
            PhotoUtils.displayImageFit(photo, R.dimen.edit_work_photo_grid_item_size, R.drawable.no_image, uri);

            layout.addView(secondPhotoView);
        }
    }
}
