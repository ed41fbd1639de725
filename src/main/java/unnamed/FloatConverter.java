/*
 * Single-method mapping from one float value to another.
 */
package unnamed;

public interface FloatConverter {

    float convert(float v);
}
