package unnamed;

/**
 * Stands in for the Navigator role PushHandler is given (MainActivityPushListener implements it).
 * PushHandler only casts it back to MainActivityPushListener, so it declares no members.
 */
public interface PushNavigator {
}
