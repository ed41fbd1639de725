package unnamed;

/**
 * Stands in for the FragmentHost role PushHandler is given (MainActivityPushListener implements it).
 * PushHandler only casts it back to MainActivityPushListener, so it declares no members.
 */
public interface PushFragmentHost {
}
