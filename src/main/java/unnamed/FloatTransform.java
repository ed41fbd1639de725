package unnamed;

/**
 * Declares one operation that maps a float value to another float.
 */
public interface FloatTransform {
    float transform(float value);
}
