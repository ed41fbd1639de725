/*
 * Marks a TimedStateListener as a timeout listener; it adds no members.
 */
package unnamed;

public interface TimeoutListener extends TimedStateListener {
}
