/*
 * Mutable set type combining Set and Collection with MutableSetMarker, without new members.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ReadWriteSet extends Set, Collection, MutableSetMarker {
}
