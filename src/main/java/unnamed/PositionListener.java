/*
 * Receives a new float position and whether the user made the change.
 */
package unnamed;

public interface PositionListener {
    void onPositionChanged(float position, boolean fromUser);
}
