/*
 * Callback that receives a boolean touch-exploration state.
 */
package unnamed;

public interface TouchExplorationListener2 {
    void onTouchExplorationStateChanged(boolean z);
}
