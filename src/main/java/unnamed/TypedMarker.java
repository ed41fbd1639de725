/*
 * Declares a marker interface that adds no members to ComposeViewHost.
 */
package unnamed;

public interface TypedMarker extends ComposeViewHost {
}
