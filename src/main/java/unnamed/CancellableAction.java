/*
 * Contract for an action that can be applied, cancelled and asked whether it is active.
 */
package unnamed;

public interface CancellableAction {
    LazyLayoutSlotHolder apply();

    void cancel();

    boolean isActive();
}
