package unnamed;

/**
 * Stands in for the LinkOpeningCallback type that MainActivityLinkOpeningListener implements.
 * MainActivityFactory gives that listener to LinkOpeningHandler, which takes a LinkCallback, so
 * it is one; it declares nothing of its own.
 */
public interface LinkOpeningCallback extends LinkCallback {
}
