/*
 * Marker interface: a DisposableHandle that adds no members of its own.
 */
package unnamed;

public interface ReadableSource extends DisposableHandle {
}
