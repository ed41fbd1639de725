/*
 * Holds one shared zero-length float array, created once when the class is initialized.
 */
package unnamed;

import androidx.collection.MutableFloatSet;

public abstract class EmptyFloatArrays {
    public static final float[] emptyFloats;

    static {
        new MutableFloatSet(0);
        emptyFloats = new float[0];
    }
}
