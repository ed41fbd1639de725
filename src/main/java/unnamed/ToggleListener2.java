/*
 * Callback that receives a toggle's on state and a fromUser flag.
 */
package unnamed;

public interface ToggleListener2 {
    void onToggle(boolean isOn, boolean fromUser);
}
