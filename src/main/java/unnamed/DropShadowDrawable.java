/*
 * Drawable list entry that paints its drop shadow using a matrix, an opacity and shadow settings,
 * and maps its bounds into a RectF, with or without the shadow.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.utils.DropShadow;

public interface DropShadowDrawable extends NamedListEntry {

    void drawShadow(Canvas canvas, Matrix matrix, int opacity, DropShadow shadowConfig);

    void mapBounds(RectF rect, Matrix matrix, boolean forShadow);
}
