/*
 * Lets a view take a tint color list and a Porter-Duff tint mode for its compound drawables.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundDrawablesTintTarget {
    public void setSupportCompoundDrawablesTintList(ColorStateList tintList);

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
