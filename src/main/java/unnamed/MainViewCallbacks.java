package unnamed;

/**
 * Stands in for the MainViewCallbacks type of the object ServiceChatFragment hands to MainView (which takes a MessageCallbacks, so it is one): the member it overrides.
 */
public interface MainViewCallbacks extends MessageCallbacks {
    void onbuttonClicked();
}
