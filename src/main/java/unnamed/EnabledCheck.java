/*
 * Adds a boolean enabled query on top of the ValueProvider4 contract.
 */
package unnamed;

public interface EnabledCheck extends ValueProvider4 {
    boolean isEnabled();
}
