/*
 * A Set that also offers build, which returns a w52.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetBuilder2 extends Set, Collection, ExtendedMarker3, ContentMarker2 {
    w52 build();
}
