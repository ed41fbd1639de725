package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Declares no methods of its own and only combines List and BaseMarker.
 */
public interface ImmutableList2 extends List, Collection, BaseMarker {
}
