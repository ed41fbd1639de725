package unnamed;

/**
 * Stands in for the ChatCallbacks2 interface that ChatAdapter's item builder callback implements and ChatDialogs keeps: the members
 * its implementors override, as written there.
 */
public interface ChatCallbacks2 {
    void onProgressChanged(boolean progress);

    void onDeleteMessageClicked(ru.zentevia.core.networking.entities.messages.get.EntityMessage message);
}
