/*
 * Contract with three operations: disable, enable and toggle.
 */
package unnamed;

public interface ToggleAction {
    void disable();

    void enable();

    void toggle();
}
