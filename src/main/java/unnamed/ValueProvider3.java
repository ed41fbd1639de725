/*
 * Supplies a single String value through getValue.
 */
package unnamed;

public interface ValueProvider3 {
    String getValue();
}
