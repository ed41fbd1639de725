/*
 * Lets callers register and unregister configuration-change listeners, each given as a
 * ValueConsumer3.
 */
package unnamed;

public interface ConfigurationChangeRegistry {
    void addOnConfigurationChangedListener(ValueConsumer3 valueConsumer3);

    void removeOnConfigurationChangedListener(ValueConsumer3 valueConsumer3);
}
