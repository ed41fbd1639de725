/*
 * Marker interface: adds no members to Attachable, only a distinct type.
 */
package unnamed;

public interface AttachableCallback extends Attachable {
}
