/*
 * Callback interface that receives a Firebase event through one method.
 */
package unnamed;

import com.google.firebase.events.Event;

public interface EventSubscriber {
    void onEvent(Event event);
}
