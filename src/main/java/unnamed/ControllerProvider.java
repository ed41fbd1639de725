/*
 * Exposes a single method that returns a ProviderValue to callers.
 */
package unnamed;

public interface ControllerProvider {
    ProviderValue getController();
}
