/*
 * Collection contract that adds index-taking add and set calls returning ints, occurrence
 * counting, last-index lookup, and entry and key set views.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface MultiMapCollection extends Collection {
    int add(int i, Object obj);

    int countOf(Object obj);

    Set entrySet();

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    boolean containsAt(int i, Object obj);

    Set keysView();

    int lastIndexOf(Object obj);

    int setAt(int i, Object obj);
}
