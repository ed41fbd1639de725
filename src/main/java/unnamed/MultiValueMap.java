/*
 * Declares key, entry and value-set views, plus lookup and iteration for each key.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public interface MultiValueMap {
    Set keys();

    Set entries();

    Set valueSet();

    Object lookup(Object obj);

    Iterator iteratorFor(Object obj);
}
