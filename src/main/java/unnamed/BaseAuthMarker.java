/*
 * Adds no members of its own beyond those of ConnectionFailedListener.
 */
package unnamed;

public interface BaseAuthMarker extends ConnectionFailedListener {
}
