/*
 * Combines two strings into one through a single method.
 */
package unnamed;

public interface StringCombiner {
    String combine(String first, String second);
}
