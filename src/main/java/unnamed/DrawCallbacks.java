/*
 * Five callbacks keyed by a MultiTypeContract: enter, exit and update also receive a
 * ValueFunction, while transition between two contracts and remove receive a TransitionTarget.
 */
package unnamed;

public interface DrawCallbacks {
    void onEnter(MultiTypeContract multiTypeContract, ValueFunction valueFunction);

    void onExit(MultiTypeContract multiTypeContract, ValueFunction valueFunction);

    void onTransition(MultiTypeContract multiTypeContract, MultiTypeContract multiTypeContract2, TransitionTarget transitionTarget);

    void onRemove(MultiTypeContract multiTypeContract, TransitionTarget transitionTarget);

    void onUpdate(MultiTypeContract multiTypeContract, ValueFunction valueFunction);
}
