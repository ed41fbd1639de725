/*
 * Two lifecycle states, RESUME and PAUSE, for marking lifecycle events.
 */
package userx;

public enum LifecycleState {
    RESUME,
    PAUSE
}
