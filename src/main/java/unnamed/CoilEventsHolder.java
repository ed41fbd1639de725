/*
 * Holds one shared Coil event listener factory, created once when the interface initializes, as
 * MultiPurposeHandler kind 9.
 */
package unnamed;

import coil.EventListener;

public interface CoilEventsHolder {
    MultiPurposeHandler eventListenerFactory = createEventListenerFactory();

    static MultiPurposeHandler createEventListenerFactory() {
        Object companionValue = EventListener.Factory.Companion;

        return new MultiPurposeHandler(9);
    }
}
