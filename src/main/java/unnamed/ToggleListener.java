/*
 * Receiver for clearing, checked-state and expanded-state updates.
 */
package unnamed;

public interface ToggleListener {
    void clear();

    void setChecked(boolean z);

    void setExpanded(boolean z);
}
