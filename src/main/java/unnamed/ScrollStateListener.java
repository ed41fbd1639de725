/*
 * Subtype of TimedStateListener that declares no members of its own.
 */
package unnamed;

public interface ScrollStateListener extends TimedStateListener {

}
