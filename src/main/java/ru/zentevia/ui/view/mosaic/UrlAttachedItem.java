/*
 * Image attachment that gson reads from JSON as a direct url, a file id and image params, the last
 * under either "params" or "image". Its URL falls back from the direct url to the params' url and
 * then to an empty string. It loads that URL into an image view.
 */
package ru.zentevia.ui.view.mosaic;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;
import com.squareup.picasso.RequestCreator;

import ru.zentevia.R;
import ru.zentevia.fragment.chat.ImageParams;
import ru.zentevia.pictures.PicassoHttps;
import ru.zentevia.presentation.view.PicassoImageView;

public class UrlAttachedItem implements AttachedItem {

    @SerializedName("url")
    private String mUrl;

    @SerializedName("fileId")
    private long mFileId;

    @SerializedName(value = "params", alternate = {"image"})
    private ImageParams mImageParams;

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public long getFileId() {
        return mFileId;
    }

    public void setFileId(long fileId) {
        this.mFileId = fileId;
    }

    public ImageParams getImageParams() {
        return mImageParams;
    }

    public void setImageParams(ImageParams imageParams) {
        this.mImageParams = imageParams;
    }

    public UrlAttachedItem() {
    }

    public UrlAttachedItem(String url) {
        mUrl = url;
    }

    /**
     * Prefers the direct url, then the params' url when params exist, and otherwise returns an
     * empty string.
     */
    public String getUrl() {
        return mUrl == null ? mImageParams != null ? mImageParams.getUrl() : "" : mUrl;
    }

    @Override
    public void initImageView(ImageView view) {
        // PicassoImageView does its own loading from getUrl(). The resize and crop below apply only to
        // plain ImageViews.
        String url = TextUtils.isEmpty(getUrl()) ? null : getUrl();
        if (view instanceof PicassoImageView) {
            ((PicassoImageView) view).loadImageFromUrl(url);
            return;
        }
        // Resizes to the view's current size. A view not yet laid out has zero width or height, so
        // the default panel height is used for both sides.
        int srcWidth = view.getWidth();
        int srcHeight = view.getHeight();
        RequestCreator requestCreator = PicassoHttps.with(view.getContext())
                .load(url);

        if (Math.min(srcWidth, srcHeight) <= 0) {
            requestCreator.resizeDimen(R.dimen.default_attach_image_panel_height, R.dimen.default_attach_image_panel_height);
        } else {
            requestCreator.resize(srcWidth, srcHeight);
        }
        requestCreator.centerCrop()
                .into(view);
    }

    /**
     * Gives only the direct url, which may be null even when getUrl finds one in the params.
     */
    @Override
    public String toString() {
        return mUrl;
    }
}
