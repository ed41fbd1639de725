/*
 * List with random access, a tail view from an index, and a frozen flag.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ImmutableList extends List, RandomAccess {

    ImmutableList subListFrom(int i);

    boolean isFrozen();
}
