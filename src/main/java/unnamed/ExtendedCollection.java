package unnamed;

import java.util.Collection;

/**
 * Declares no members of its own beyond those of its supertypes.
 */
public interface ExtendedCollection extends ImmutableList2, Collection, BaseMarker {
}
