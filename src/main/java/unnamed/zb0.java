/*
 * Function from a primitive double to a double, applied without boxing the value.
 */
package unnamed;

public interface zb0 {
    double applyDouble(double d);
}
