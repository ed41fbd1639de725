/*
 * Decodes an image from a content URI on a background thread, downsampled towards a requested
 * size, and shows it in one of two kinds of empty-state image view. The URI is opened twice: a
 * first pass reads only the image bounds, and a second decodes pixels using a sample size computed
 * from those bounds and the 2-byte-per-pixel RGB_565 format. onPostExecute runs on the main thread
 * and either places the bitmap in the target view or, after a failure or when no target is set,
 * shows an upload error message. Each opened stream is closed in a finally block.
 */
package ru.zentevia.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;

import errorsender.AppLog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import ru.zentevia.R;
import ru.zentevia.ui.view.emptyview.EmptyImageView;
import ru.zentevia.core.utils.dialog.DialogUtils;

public class LoadImageFromDisk extends AsyncTask<String, Void, Bitmap> {

    private Context context;
    private EmptyImageView empty = null;
    private ru.zentevia.presentation.view.emptyView.EmptyImageView contentView = null;
    private int requiredWidth;
    private int requiredHeight;

    public LoadImageFromDisk(Context context, EmptyImageView empty, int requiredWidth, int requiredHeight) {
        this.context = context;
        this.empty = empty;
        this.requiredWidth = requiredWidth;
        this.requiredHeight = requiredHeight;
    }

    /**
     * Delegates with a null legacy view, so only the newer target is set; the cast selects the
     * other constructor.
     */
    public LoadImageFromDisk(Context context, ru.zentevia.presentation.view.emptyView.EmptyImageView contentView, int requiredWidth, int requiredHeight) {
        this(context, (EmptyImageView) null, requiredWidth, requiredHeight);
        this.contentView = contentView;
    }

    @Override
    protected Bitmap doInBackground(String... strings) {
        Bitmap bitmap = null;
        WeakReference<Bitmap> bitmapWeakReference = null;
        InputStream inputStream = null;
        try {
            // The first argument is the URI string; a null size means the bounds pass failed, and
            // the task then yields null.
            Point size = getBitmapSize(strings[0]);
            if (size == null) {
                return null;
            }
            // A fresh stream is opened because the bounds pass already consumed and closed the
            // first one.
            inputStream = context.getContentResolver().openInputStream(Uri.parse(strings[0]));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inSampleSize = calculateInSampleSize(size.x, size.y);
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            bitmapWeakReference = new WeakReference<Bitmap>(bitmap);
        } catch (Exception ex) {
            AppLog.error(ex);
            return null;
        } finally {
            closeStream(inputStream);
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A null bitmap stands for both a failed decode and an exception caught in doInBackground.
        if (bitmap == null || (empty == null && contentView == null)) {
            DialogUtils.INSTANCE.showMessage(context.getString(R.string.error_upload_photo), context);
            return;
        }

        // The newer view wins when set; showContent switches it to displaying the image.
        if (contentView != null) {
            contentView.imageView.setImageBitmap(bitmap);
            contentView.showContent();
            return;
        }
        empty.getImageView().setImageBitmap(bitmap);
        empty.stopProgress();

    }

    private Point getBitmapSize(String uri) {
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(Uri.parse(uri));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // In bounds-only mode no pixels are decoded; only outWidth and outHeight are filled
            // in.
            options.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            Point point = new Point();
            point.x = options.outWidth;
            point.y = options.outHeight;
            WeakReference<Bitmap> bitmapWeakReference = new WeakReference<Bitmap>(bitmap);
            return point;
        } catch (Exception ex) {
            AppLog.error(ex);
            return null;
        } finally {
            closeStream(inputStream);
        }
    }

    private void closeStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                AppLog.error(e);
            }
        }

    }

    /**
     * Takes the smaller of the rounded height and width ratios, so the decoded image stays near
     * the required size on at least one side. E.g. 4000x3000 with 1000x1000 required: width ratio
     * 4, height ratio 3, sample size 3. An image within both limits keeps 1.
     */
    private int calculateInSampleSize(int width, int height) {
        int inSampleSize = 1;
        if (height > requiredHeight || width > requiredWidth) {
            int heightRatio = Math.round((float) height / (float) requiredHeight);
            int widthRatio = Math.round((float) width / (float) requiredWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
}
