/*
 * List type that promises random access and offers a one-argument subList returning the same type.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessImmutableList extends List, RandomAccess {
    RandomAccessImmutableList subList(int i);
}
