package unnamed;

/**
 * Stands in for the callback a screen's menu handler holds (ChatFragmentOnViewCreated3 for chat,
 * Comments$2 for comments). The menu items only cast it back to their screen's class, so it
 * declares no members.
 */
public interface MenuCallback {
}
