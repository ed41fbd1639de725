/*
 * Anything that exposes a String name.
 */
package unnamed;

public interface NamedItem {
    String getName();
}
