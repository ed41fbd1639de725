/*
 * Declares a component that can be switched on or off and reset.
 */
package unnamed;

public interface EnableControl {
    void reset();

    void setEnabled(boolean z);

}
