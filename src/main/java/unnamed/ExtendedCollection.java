/*
 * Joins ImmutableList2 with java.util.Collection and Kotlin's mapped-collection marker, adding no
 * members of its own.
 */
package unnamed;

import java.util.Collection;

public interface ExtendedCollection<E> extends ImmutableList2<E>, Collection<E>, kotlin.jvm.internal.markers.KMappedMarker {
}
