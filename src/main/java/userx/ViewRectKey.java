/*
 * Value key for a view rectangle. Equality compares scale, width, height and the contents of
 * coords, and hashCode combines the same fields, so equal keys hash alike.
 */
package userx;

import java.util.Arrays;

public class ViewRectKey {
    public final int[] coords;
    public final float scale;
    public final int width;
    public final int height;

    public ViewRectKey(int[] coords, float scale, int width, int height) {
        this.coords = coords;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ViewRectKey that = (ViewRectKey) o;

        if (Float.compare(that.scale, scale) != 0) {
            return false;
        }
        if (width != that.width) {
            return false;
        }
        if (height != that.height) {
            return false;
        }
        return Arrays.equals(coords, that.coords);

    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(coords);
        // Both float zeros add 0. Example with scale 0, coords {0, 0}, width 10 and height 20:
        // Arrays.hashCode gives 961, and the three steps give 29791, 923531 and 28629481.
        result = 31 * result + (scale != +0.0f ? Float.floatToIntBits(scale) : 0);
        result = 31 * result + width;
        result = 31 * result + height;
        return result;
    }
}
