/*
 * Combines List with the Kotlin mapped-collection marker in one type that adds no members.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;

public interface ImmutableList2<E> extends List<E>, Collection<E>, KMappedMarker {
}
