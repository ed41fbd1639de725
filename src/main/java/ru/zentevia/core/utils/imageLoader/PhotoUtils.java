/*
 * Loads images from URLs into ImageViews with Picasso, in three forms: circular, sized, or sized
 * from layout params with optional blur. All three treat a blank URL as missing: they cancel any
 * pending request for the view and show the error resource instead. A separate part builds the
 * Universal Image Loader display options and a placeholder drawable. The display options read the
 * static imageLoaderState, so that field has to be assigned before createDisplayOptions is called.
 */
package ru.zentevia.core.utils.imageLoader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import ru.zentevia.R;
import ru.zentevia.core.utils.CircleTransform;
import ru.zentevia.core.utils.blur.BlurTransformation;

import com.squareup.picasso.Callback;
import unnamed.CoroutineErrors;

public class PhotoUtils {
    /**
     * Read without a null check by createDisplayOptions, so it must be set before that method
     * runs.
     */
    public static ImageLoaderState imageLoaderState;

    static {
        new FadeInBitmapDisplayer(500);
        new CircleBitmapDisplayer();
    }

    public static void loadCircleImage(ImageView view, int size,
                                       int placeholder, int errorResource, String url) {
        // A null view is ignored here; the other two load methods have no such guard.
        if (view == null)
            return;
        // A URL of only spaces becomes null after the trim check and goes to the error-resource
        // branch.
        if (url != null && url.trim().equals("")) url = null;

        view.getContext();

        if (url == null) {
            // Cancelling first stops an earlier request for this view from later replacing the
            // error image.
            Picasso.get().cancelRequest(view);
            view.setImageResource(errorResource);
            return;
        }
        RequestCreator requestCreator = Picasso.get().load(url);
        // resizeDimen takes dimension resource ids, not pixels; one id for both sides gives a
        // square target for the circle.
        requestCreator.resizeDimen(size, size);
        // Images already smaller than the target keep their own size instead of being enlarged.
        requestCreator.onlyScaleDown();
        requestCreator.placeholder(placeholder);
        requestCreator.error(errorResource);
        requestCreator.centerCrop();
        // Picasso applies this transformation after the resize and center crop, so it works on the
        // square result.
        requestCreator.transform(new CircleTransform());
        // No callback is passed, so success or failure shows only through the placeholder and
        // error images.
        requestCreator.into(view, null);
    }

    public static void loadSizedImage(ImageView view, int sizeX, int sizeY,
                                      int placeholder, int errorResource, String url) {
        if (url != null && url.trim().equals("")) url = null;

        view.getContext();

        if (url == null) {
            Picasso.get().cancelRequest(view);
            view.setImageResource(errorResource);
            return;
        }
        RequestCreator requestCreator = Picasso.get().load(url);
        // sizeX and sizeY are dimension resource ids here as well.
        requestCreator.resizeDimen(sizeX, sizeY);
        requestCreator.onlyScaleDown();
        requestCreator.placeholder(placeholder);
        requestCreator.error(errorResource);
        requestCreator.centerCrop();
        requestCreator.into(view, null);
    }



    public static void loadImage(ImageView view,
                                 int placeholder, int errorResource, String url, boolean useBlur, Callback callback) {
        if (url != null && url.trim().equals("")) url = null;

        view.getContext();

        if (url == null) {
            Picasso.get().cancelRequest(view);
            view.setImageResource(errorResource);
            return;
        }
        RequestCreator requestCreator = Picasso.get().load(url);

        if (useBlur)
            requestCreator.transform(new BlurTransformation());

        // A width or height of zero or less, such as MATCH_PARENT (-1) or WRAP_CONTENT (-2), gives
        // no fixed pixel size, so the image loads without resizing. A 200 by 100 layout takes the
        // resize branch.
        if (view.getLayoutParams().width <= 0 || view.getLayoutParams().height <= 0) {
            requestCreator.placeholder(placeholder);
            requestCreator.error(errorResource);
            requestCreator.into(view, callback);

        } else {
            requestCreator.placeholder(placeholder);
            requestCreator.error(errorResource);
            int width = view.getLayoutParams().width;
            int height = view.getLayoutParams().height;
            // resize takes pixels, so the layout size is the exact target; centerCrop needs a
            // target size set first.
            requestCreator.resize(width, height);
            requestCreator.centerCrop();
            requestCreator.onlyScaleDown();
            requestCreator.into(view, callback);
        }
    }

    //--------------------------------------------------------------------------------------------------------------
    // DRAWABLE BITMAP
    //--------------------------------------------------------------------------------------------------------------

    public static BitmapDrawable createPlaceholderDrawable(Resources res) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Turning off density scaling keeps the placeholder at the pixel size stored in the
        // resource.
        options.inScaled = false;
        Bitmap placeholderBitmap = BitmapFactory.decodeResource(res, R.drawable.placeholder, options);
        return new BitmapDrawable(res, placeholderBitmap);
    }

    //--------------------------------------------------------------------------------------------------------------
    // DISPLAY OPTIONS
    //--------------------------------------------------------------------------------------------------------------

    public static DisplayImageOptions createDisplayOptions(int placeholderResource) {
        ImageLoaderState imageLoaderState = PhotoUtils.imageLoaderState;

        BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        bitmapFactoryOptions.inSampleSize = imageLoaderState.sampleSize;
        // Phone decodes with sample size 2 and density scaling on; tablet decodes at full size
        // with scaling off.
        bitmapFactoryOptions.inScaled = !imageLoaderState.tablet ? true : false;

        DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder();
        displayOptionsBuilder.decodingOptions(bitmapFactoryOptions);
        displayOptionsBuilder.showImageOnLoading(placeholderResource);
        // A missing URI and a failed load show the same drawable.
        displayOptionsBuilder.showImageForEmptyUri(R.drawable.image_not_available_view);
        displayOptionsBuilder.showImageOnFail(R.drawable.image_not_available_view);
        displayOptionsBuilder.cacheInMemory(true);
        displayOptionsBuilder.cacheOnDisk(true);
        displayOptionsBuilder.considerExifParams(true);

        // Both enum states define a config, so either one reaches this branch. It sets the
        // preferred format on the decoding options object already given to the builder.
        if(imageLoaderState.bitmapConfig != null) {
            bitmapFactoryOptions.inPreferredConfig = imageLoaderState.bitmapConfig;
            // EXACTLY asks the loader to scale the decoded image down to the exact target size.
            displayOptionsBuilder.imageScaleType(ImageScaleType.EXACTLY);

        } else {
            CoroutineErrors.throwRuntime("bitmapConfig can't be null");
            return null;
        }

        return displayOptionsBuilder.build();
    }

}
