/*
 * Describes one attached image that can load itself into an ImageView. Gson fills it from `url`,
 * from `params` or `image`, and from `fileId`. `getUrl()` settles the URL to load, and
 * `initImageView` then either hands it to a `PicassoImageView` or builds a Picasso request sized
 * to the view.
 */
package ru.zentevia.core.networking.entities.mosaic;

import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import ru.zentevia.R;
import ru.zentevia.presentation.view.PicassoImageView;

import com.google.gson.annotations.SerializedName;
import unnamed.ImageViewInitializer;

public class UrlAttachedItem implements ImageViewInitializer {

    @SerializedName("url")
    private String mUrl;

    /**
     * Gson accepts either the `params` or the `image` key for this field, so both payload shapes
     * fill `mImageParams`.
     */
    @SerializedName(value = "params", alternate = "image")
    private ImageParams mImageParams;

    @SerializedName("fileId")
    private long mFileId;

    public UrlAttachedItem(String url) {
        this.mUrl = url;
    }

    public UrlAttachedItem() {

    }

    public long getFileId() {
        return mFileId;
    }

    public ImageParams getImageParams() {
        return mImageParams;
    }

    /**
     * Falls back first to the params URL, then to "": with `mUrl` null and params holding "a.jpg"
     * it returns "a.jpg". With `mUrl` null and no params it returns "".
     */
    public String getUrl() {
        if (mUrl == null && mImageParams != null) {
            return mImageParams.getUrl();
        }
        return mUrl != null ? mUrl : "";
    }

    @Override
    public void initImageView(ImageView imageView) {
        // Both branches load getUrl(), so the params fallback applies; an empty url is loaded as
        // null.
        String url = TextUtils.isEmpty(getUrl()) ? null : getUrl();
        // The custom view does its own loading, so no resize or crop is set up in this branch.
        if (imageView instanceof PicassoImageView) {
            ((PicassoImageView) imageView).loadImageFromUrl(url);
        } else {
            // Both values are 0 before layout has measured the view; that case is sent to the
            // fixed-size branch below.
            int width = imageView.getWidth();
            int height = imageView.getHeight();

            imageView.getContext();
            RequestCreator creator = Picasso.get().load(url);
            // the view is not measured yet, so fall back to a fixed size
            if (Math.min(width, height) <= 0) {
                // Example: width 0 and height 200 give a min of 0, so both sides use the
                // `clean_pixel` dimension resource.
                creator.resizeDimen(R.dimen.clean_pixel, R.dimen.clean_pixel);
            } else {
                creator.resize(width, height);
            }

            // Picasso refuses `centerCrop` without a target size, which is why both branches above
            // call a resize first.
            creator.centerCrop();
            // Passes no callback, so load success or failure is not reported here.
            creator.into(imageView, null);
        }
    }

    public void setFileId(long fileId) {
        this.mFileId = fileId;
    }

    public void setImageParams(ImageParams imageParams) {
        this.mImageParams = imageParams;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    /**
     * Returns the raw field, which can be null, and does not apply the params fallback that
     * `getUrl()` uses.
     */
    @Override
    public String toString() {
        return mUrl;
    }
}
