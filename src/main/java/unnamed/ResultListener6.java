package unnamed;

/**
 * Receives a batch of navigation commands delivered together as one array.
 */
public interface ResultListener6 {
    void deliverResults(NavigationCommand[] results);
}
