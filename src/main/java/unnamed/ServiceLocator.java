package unnamed;

/**
 * Service locator interface.
 */
public interface ServiceLocator {
    /**
     * Gets the service entry for the specified type
     *
     * @param serviceClass The class of the service to retrieve
     * @return The service entry
     */
    ServiceEntry getService(Class serviceClass);

    /**
     * Checks if a service of the specified type is available
     *
     * @param serviceClass The class of the service to check
     * @return True if the service is available, false otherwise
     */
    boolean hasService(Class serviceClass);
}
