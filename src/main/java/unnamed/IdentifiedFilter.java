/*
 * Filter with an integer id that tests a list against a long value.
 */
package unnamed;

import java.util.List;

public interface IdentifiedFilter {
    int getId();

    boolean matches(List list, long j);
}
