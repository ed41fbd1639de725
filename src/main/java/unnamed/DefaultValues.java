/*
 * Holds a zero constant; loading the class also calls ConstraintFactory.create(0, 0, 5) and drops
 * its result.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int value;

    static {
        value = 0;
        ConstraintFactory.create(0, 0, 5);
    }
}
