/*
 * Static helpers for decoding and showing images. init picks the ImageLoaderState that every
 * DisplayImageOptions factory here builds on, so init must run before any of those factories.
 * Other methods read image bounds from a content Uri, fit a size into a box, and decode resources
 * with density capped at xhdpi. The rest load URLs or resources through PicassoHttps into an
 * ImageView or a Target. Each ImageView method that takes a link treats null or blank as absent:
 * it cancels the view's pending request and shows a fallback resource instead of loading.
 */
package ru.zentevia.utils.imageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Target;

import java.io.FileNotFoundException;
import java.io.IOException;

import ru.zentevia.R;
import ru.zentevia.pictures.PicassoHttps;
import ru.zentevia.core.utils.CircleTransform;

public class PhotoUtils {

    /**
     * Set only by init. Until then it is null, and each options factory below throws
     * NullPointerException.
     */
    private static ImageLoaderState state;
    /**
     * Shared displayers, a 500 ms fade-in and a circular one, reused by every options object built
     * here.
     */
    private static final FadeInBitmapDisplayer FADE_IN_BITMAP_DISPLAYER = new FadeInBitmapDisplayer(500);
    private static final CircleBitmapDisplayer CIRCLE_BITMAP_DISPLAYER = new CircleBitmapDisplayer();

    public static void init(boolean isTablet) {
        state = ImageLoaderState.get(isTablet);
    }

    public static DisplayImageOptions getDisplayOptions() {
        return state.getBaseBuilder(false).imageScaleType(ImageScaleType.EXACTLY).build();
    }

    /**
     * Returns the builder before build so callers can add more settings.
     */
    public static DisplayImageOptions.Builder getDisplayOptionsBuilder() {
        return state.getBaseBuilder(false)
                .imageScaleType(ImageScaleType.EXACTLY);
    }

    public static DisplayImageOptions getDisplayOptions(
            int defImgId,
            int errorImgId,
            int failImgId) {
        return state.getBaseBuilder(defImgId, errorImgId, failImgId, false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    /**
     * Differs from getDisplayOptions only in honouring EXIF parameters.
     */
    public static DisplayImageOptions getExifDisplayOptions(
            int defImgId,
            int errorImgId,
            int failImgId) {

        return state.getBaseBuilder(defImgId, errorImgId, failImgId, true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    public static DisplayImageOptions getFadeInDisplayOptions(
            int defImgId,
            int errorImgId,
            int failImgId) {
        return state.getBaseBuilder(defImgId, errorImgId, failImgId, false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(FADE_IN_BITMAP_DISPLAYER)
                .build();
    }

    /**
     * Unlike the fade-in variant, this one also honours EXIF parameters.
     */
    public static DisplayImageOptions getCircleDisplayOptions(
            int defImgId,
            int errorImgId,
            int failImgId) {
        return state.getBaseBuilder(defImgId, errorImgId, failImgId, true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(CIRCLE_BITMAP_DISPLAYER)
                .build();
    }

    /**
     * Decodes with inScaled false so the placeholder keeps its pixel size instead of being scaled
     * to screen density. Each call decodes a new bitmap.
     */
    public static BitmapDrawable getSmallImageHolder(Resources resources) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        final Bitmap bitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.no_image,
                options);
        return new BitmapDrawable(resources, bitmap);
    }

    public static BitmapDrawable getBigImageHolder(Resources resources) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        final Bitmap bitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.work_image_placeholder,
                options);
        return new BitmapDrawable(resources, bitmap);
    }

    /**
     * Writes the image's width and height into returnSize without decoding pixels. If the Uri
     * can't be opened, or the descriptor or its file descriptor is null, it returns early and
     * leaves returnSize unchanged.
     */
    public static void getImageSize(Context context, Uri imageUri, Point returnSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        final ParcelFileDescriptor parcelFileDescriptor;
        try {
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(imageUri, "r");
        } catch (NullPointerException | FileNotFoundException e) {
            return;
        }
        if (parcelFileDescriptor == null) {
            return;
        }
        try {
            if (parcelFileDescriptor.getFileDescriptor() == null) {
                return;
            }
            BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
        } finally {
            try {
                parcelFileDescriptor.close();
            } catch (IOException ignored) {
            }
        }

        returnSize.y = options.outHeight;
        returnSize.x = options.outWidth;
    }

    /**
     * Reads the image size into inOutScale, then fits it to the scaleW by scaleH box. If the size
     * can't be read, the check below tests whatever inOutScale already held, so a fresh zero Point
     * becomes scaleW by scaleH. A size already inside the box is kept.
     */
    public static void fitInResolution(Context context, Uri imageUri, int scaleW, int scaleH, Point inOutScale) {
        getImageSize(context, imageUri, inOutScale);

        if (!(inOutScale.x > 0 && inOutScale.y > 0)) {
            inOutScale.x = scaleW;
            inOutScale.y = scaleH;
            return;
        }

        if (inOutScale.x <= scaleW && inOutScale.y <= scaleH) {
            return;
        }

        // The longer side gets the smaller box side, keeping the aspect ratio. Example: a
        // 4000x3000 image in a 1920x1080 box gives newSize 1080, ratio 0.75, result 1080x810. A
        // 2000x4000 image gives ratio 2, height 1080, width 540.
        final int newSize = Math.min(scaleW, scaleH);
        final boolean isHorizontal = inOutScale.x >= inOutScale.y;
        final float ratio = (float) inOutScale.y / (float) inOutScale.x;

        if (isHorizontal) {
            inOutScale.x = newSize;
            inOutScale.y = (int) (newSize * ratio);
        } else {
            inOutScale.y = newSize;
            inOutScale.x = (int) ((float) newSize / ratio);
        }
    }

    /**
     * Decodes a resource for the screen density, capped at xhdpi (320 dpi). On denser screens the
     * bitmap comes out smaller than a normal density-scaled decode.
     */
    public static Bitmap loadXHighRestrictedBitmap(Context context, int resId) {
        int densityTarget;
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);

        int currentDensity = metrics.densityDpi;

        if (currentDensity > DisplayMetrics.DENSITY_XHIGH) {
            densityTarget = DisplayMetrics.DENSITY_XHIGH;
        } else {
            densityTarget = currentDensity;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inTargetDensity = densityTarget;

        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }

    /**
     * Converts the pixel width to dp, then back to pixels at the capped density. The result never
     * exceeds the width from the bounds decode, and the height follows that decode's aspect ratio.
     * Example: width 1080 at density 3.0 (480 dpi) gives 360 dp, which is 720 px at 320 dpi. If
     * the bounds decode reports 500x1000, the width drops to 500 and the height becomes 1000.
     */
    public static void displayImageRes(ImageView imageView, int resId, DisplayMetrics metrics, int width) {
        final float dpHeight = width / metrics.density;
        int densityTarget;

        int currentDensity = metrics.densityDpi;

        if (currentDensity > DisplayMetrics.DENSITY_XHIGH) {
            densityTarget = DisplayMetrics.DENSITY_XHIGH;
        } else {
            densityTarget = currentDensity;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only decode: no pixels are allocated, only outWidth and outHeight for the ratio
        // and the cap.
        BitmapFactory.decodeResource(imageView.getResources(), resId, options);
        float ratio = (float) options.outHeight / (float) options.outWidth;

        int resWidth = (int) (dpHeight * (densityTarget / 160f));

        if (resWidth > options.outWidth) {
            resWidth = options.outWidth;
        }

        int resHeight = (int) (resWidth * ratio);

        PicassoHttps.with(imageView.getContext())
                .load(resId)
                .resize(resWidth, resHeight)
                .onlyScaleDown()
                .into(imageView);
    }

    public static void displayImage(ImageView imageView, int noLoginDarable, int errorDrawable, String imageLink) {
        displayImage(imageView, noLoginDarable, errorDrawable, imageLink, null);
    }

    public static void displayImage(Context context, String imageLink, Target target) {
        // A blank link counts as null. Then nothing is loaded and this code never calls the
        // Target.
        if (imageLink != null && imageLink.trim().equals("")) {
            imageLink = null;
        }

        if (imageLink == null) {
            return;
        }

        PicassoHttps.with(context)
                .load(imageLink)
                .into(target);
    }

    /**
     * Delegates with flag true. The flag is passed straight to PicassoHttps.with.
     */
    public static void displayImage(ImageView imageView, int placeHolder, int errorIdString, String imageLink, Callback callback) {
        displayImage(imageView, placeHolder, errorIdString, imageLink, true, callback);
    }

    public static void displayImage(ImageView imageView, int placeHolder, int errorIdString, String imageLink, boolean flag, Callback callback) {
        if (imageLink != null && imageLink.trim().equals("")) {
            imageLink = null;
        }

        // Cancelling first stops an earlier request for this view from replacing the fallback
        // image when it finishes.
        if (imageLink == null) {
            PicassoHttps.with(imageView.getContext())
                    .cancelRequest(imageView);

            imageView.setImageResource(errorIdString);
            return;
        }

        // Fixed positive layout sizes get a downscale-only resize and center crop to those pixels.
        // MATCH_PARENT and WRAP_CONTENT are negative, so those views load the image at its natural
        // size.
        if (imageView.getLayoutParams().width > 0 && imageView.getLayoutParams().height > 0) {
            PicassoHttps.with(imageView.getContext(), flag)
                    .load(imageLink)
                    .placeholder(placeHolder)
                    .error(errorIdString)
                    .resize(imageView.getLayoutParams().width, imageView.getLayoutParams().height)
                    .centerCrop()
                    .onlyScaleDown()
                    .into(imageView, callback);
        } else {
            PicassoHttps.with(imageView.getContext(), flag)
                    .load(imageLink)
                    .placeholder(placeHolder)
                    .error(errorIdString)
                    .into(imageView, callback);
        }
    }

    /**
     * Uses the same resource as both placeholder and error image.
     */
    public static void displayImageFit(ImageView imageView, int width, int height, int noLoginDarable, String imageLink) {
        displayImageFit(imageView, width, height, noLoginDarable, noLoginDarable, imageLink);
    }

    public static void displayImageFit(ImageView imageView, int width, int height, int placeholder, int errorIdString, String imageLink) {
        displayImageFit(imageView, width, height, placeholder, errorIdString, imageLink, null);
    }

    /**
     * Unlike displayImage, width and height here are dimension resource ids, which resizeDimen
     * resolves, not pixel values.
     */
    public static void displayImageFit(ImageView imageView, int width, int height, int placeholder, int errorIdString, String imageLink, Callback callback) {
        if (imageLink != null && imageLink.trim().equals("")) {
            imageLink = null;
        }

        if (imageLink == null) {
            PicassoHttps.with(imageView.getContext())
                    .cancelRequest(imageView);

            imageView.setImageResource(errorIdString);
            return;
        }

        PicassoHttps.with(imageView.getContext())
                .load(imageLink)
                .resizeDimen(width, height)
                .onlyScaleDown()
                .placeholder(placeholder)
                .error(errorIdString)
                .centerCrop()
                .into(imageView, callback);
    }

    /**
     * Takes a pixel size and uses fixed placeholder and error drawables. A missing link clears the
     * view with resource 0 instead of showing a fallback image.
     */
    public static void displaySquareImageFit(ImageView imageView, int sizePx, String imageLink, Callback callback) {
        if (imageLink != null && imageLink.trim().equals("")) {
            imageLink = null;
        }

        if (imageLink == null) {
            PicassoHttps.with(imageView.getContext())
                    .cancelRequest(imageView);

            imageView.setImageResource(0);
            return;
        }

        PicassoHttps.with(imageView.getContext())
                .load(imageLink)
                .resize(sizePx, sizePx)
                .onlyScaleDown()
                .placeholder(R.drawable.white_background)
                .error(R.drawable.no_image)
                .centerCrop()
                .into(imageView, callback);
    }

    /**
     * width is a dimension resource id used for both sides. The placeholder doubles as the error
     * image through the five-argument overload.
     */
    public static void displayImageFit(ImageView imageView, int width, int placeholder, String imageLink) {
        displayImageFit(imageView, width, width, placeholder, imageLink);
    }

    public static void displayCircleImage(ImageView imageView, int width, int noLoginDarable, int errorDrawable, String imageLink) {
        displayCircleImage(imageView, width, noLoginDarable, errorDrawable, imageLink, null);
    }

    /**
     * Returns quietly on a null imageView, unlike the other ImageView methods here. width is a
     * dimension resource id. The downscaled, center-cropped image then goes through
     * CircleTransform.
     */
    public static void displayCircleImage(ImageView imageView, int width, int placeHolder, int errorIdString, String imageLink, Callback callback) {
        if (imageView == null)
            return;
        if (imageLink != null && imageLink.trim().equals("")) {
            imageLink = null;
        }

        if (imageLink == null) {
            PicassoHttps.with(imageView.getContext())
                    .cancelRequest(imageView);

            imageView.setImageResource(errorIdString);
            return;
        }

        PicassoHttps.with(imageView.getContext())
                .load(imageLink)
                .resizeDimen(width, width)
                .onlyScaleDown()
                .placeholder(placeHolder)
                .error(errorIdString)
                .centerCrop()
                .transform(new CircleTransform())
                .into(imageView, callback);
    }
}
