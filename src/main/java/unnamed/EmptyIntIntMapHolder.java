/*
 * Holds a size constant of zero; its static initializer also builds a MutableIntIntMap with
 * capacity 0.
 */
package unnamed;

import androidx.collection.MutableIntIntMap;

public abstract class EmptyIntIntMapHolder {

    public static final int EMPTY_SIZE;

    static {
        EMPTY_SIZE = 0;
        new MutableIntIntMap(0);
    }

}
