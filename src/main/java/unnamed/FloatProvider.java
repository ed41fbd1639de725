/*
 * Supplies one float value on demand through getValue.
 */
package unnamed;

public interface FloatProvider {
    float getValue();
}
