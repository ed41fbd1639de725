/*
 * Functional contract taking six int arguments and returning one int.
 */
package unnamed;

public interface SixArgFunction {
    int apply(int i, int i2, int i3, int i4, int i5, int i6);
}
