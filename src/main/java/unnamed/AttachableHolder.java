/*
 * Marks an Attachable subtype and declares no members of its own.
 */
package unnamed;

public interface AttachableHolder extends Attachable {
}
