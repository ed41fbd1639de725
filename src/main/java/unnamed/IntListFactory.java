/*
 * Creates MutableIntList values. One is a shared empty list built once at class load. The other
 * comes from intListOf, which allocates a list with capacity for its arguments, hands them to
 * ArraysKt.l with list.a, and raises list.b by their count.
 */
package unnamed;

import androidx.collection.MutableIntList;

import kotlin.collections.ArraysKt;

public abstract class IntListFactory {
    public static final MutableIntList EMPTY_INT_LIST;

    static {
        EMPTY_INT_LIST = new MutableIntList(0);
    }

    public static final MutableIntList intListOf(int... elements) {
        MutableIntList list = new MutableIntList(elements.length);
        int size = list.b;
        if (size >= 0) {
            // With no arguments, the fresh list is returned and nothing is copied.
            if (elements.length == 0) {
                return list;
            }
            list.f(elements.length + size);
            int[] content = list.a;
            int currentSize = list.b;
            // Shift existing values to make room for the new ones
            if (size != currentSize) {
                ArraysKt.h(elements.length + size, size, content, content, currentSize);
            }
            ArraysKt.l(size, 0, elements, content, 12);
            // list.b grows by the number of values passed; intListOf(4, 5, 6) adds 3.
            list.b += elements.length;
            return list;
        }
        CollectionErrors.throwIndexOutOfBounds("");
        return null;
    }
}
