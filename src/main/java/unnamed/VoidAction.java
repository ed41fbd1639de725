/*
 * A no-argument action that returns nothing.
 */
package unnamed;

public interface VoidAction {
    void invoke();
}
