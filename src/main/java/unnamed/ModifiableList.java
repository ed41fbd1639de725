/*
 * Random-access list that reports whether it may be changed and returns a list for a requested
 * capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ModifiableList extends List, RandomAccess
{
    boolean isMutable();

    ModifiableList withCapacity(final int p0);
}
