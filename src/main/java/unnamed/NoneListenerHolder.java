/*
 * Exposes coil's NONE event listener as a shared constant, built once by createNone when the
 * interface is initialised.
 */
package unnamed;

import coil.EventListener;
import coil.EventListener$Companion$NONE$1;

public interface NoneListenerHolder extends ListenerContract {
    EventListener$Companion$NONE$1 NONE = createNone();

    static EventListener$Companion$NONE$1 createNone() {
        int i = EventListener.Companion.a;

        return new EventListener$Companion$NONE$1();
    }
}
