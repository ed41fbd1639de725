/*
 * Tests one int value and returns true when it is accepted.
 */
package unnamed;

public interface IntFilter {

    boolean accept(int n);
}
