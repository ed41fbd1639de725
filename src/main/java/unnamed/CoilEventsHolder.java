package unnamed;

import coil.EventListener$Factory$Companion;

public interface CoilEventsHolder {
    /**
     * Created once, when the interface is initialized, as MultiPurposeHandler variant 9.
     */
    MultiPurposeHandler eventListenerFactory = createEventListenerFactory();

    static MultiPurposeHandler createEventListenerFactory() {
        int companionValue = EventListener$Factory$Companion.a;

        return new MultiPurposeHandler(9);
    }
}
