/*
 * Wraps a view that receives images loaded through Universal Image Loader. It exposes the View, an
 * id and a ViewScaleType, and accepts a bitmap or drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

public interface ImageDisplayTarget {
    View getWrappedView();

    int getId();

    ViewScaleType getScaleType();

    boolean isCollected();

    boolean isDrawableLoaded(Drawable drawable);

    boolean setImageBitmap(Bitmap bitmap);
}
