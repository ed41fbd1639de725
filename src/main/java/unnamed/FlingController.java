/*
 * Contract for consuming float amounts, reading a current value, and resetting.
 */
package unnamed;

public interface FlingController {
    boolean tryConsume(float f);

    float currentValue();

    void reset();
}
