/*
 * Declares one operation that removes an ActivityInitializer listener.
 */
package unnamed;

public interface OnContextAvailableRegistry {

    void removeOnContextAvailableListener(ActivityInitializer initializer);

}
