/*
 * Holds defaultValue, fixed at 0. Class initialization also reads DefaultsHolder.instance, which
 * initializes that class first.
 */
package unnamed;

public abstract class BasketConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Defaults defaults = DefaultsHolder.instance;
    }
}
