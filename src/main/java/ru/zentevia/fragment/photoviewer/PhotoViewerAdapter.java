/*
 * Pages through a list of image sources in a ViewPager, one zoomable PhotoView per entry. Each
 * page is inflated with a visible black progress panel, and the image loader's callback hides it
 * on either success or error. A tap on any photo is forwarded to the single Listener given at
 * construction. Each page's key object is its inflated view, which is why isViewFromObject can
 * compare by identity.
 */
package ru.zentevia.fragment.photoviewer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Callback;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.utils.imageloader.PhotoUtils;

public class PhotoViewerAdapter extends PagerAdapter {

    private final LayoutInflater inflater;
    private final Listener listener;
    /**
     * The page count and the source for each position come from this list. The adapter keeps the
     * caller's list rather than its own copy.
     */
    private final List<String> images;

    public PhotoViewerAdapter(LayoutInflater inflater, List<String> images, Listener listener) {
        this.inflater = inflater;
        this.listener = listener;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_photo_viewer, container, false);

        final View progress = view.findViewById(R.id.progress_panel);

        progress.setVisibility(View.VISIBLE);
        // Opaque black hides the placeholder image behind the panel while the image loads.
        progress.setBackgroundColor(0xff000000);

        PhotoView image = (PhotoView) view.findViewById(R.id.photo_viewer_image);
        image.setOnPhotoTapListener(photoTapListener);

        // The gray drawable shows while the image loads and the big no-photo drawable shows on
        // failure; both outcomes hide the progress panel.
        PhotoUtils.displayImage(
                image,
                R.drawable.gray_background,
                R.drawable.no_photo_big, images.get(position),
                new Callback() {
                    @Override
                    public void onSuccess() {
                        progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        progress.setVisibility(View.GONE);
                    }
                }

        );

        // The adapter adds the page itself, filling the container in both directions.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * One listener is shared by every page, and the tap coordinates are ignored.
     */
    private final OnPhotoTapListener photoTapListener = new OnPhotoTapListener() {
        @Override
        public void onPhotoTap(ImageView view, float x, float y) {
            listener.onPhotoTap();
        }
    };

    public interface Listener {
        void onPhotoTap();
    }
}
