/*
 * Marker interface that only extends AppConfig and adds no members of its own.
 */
package unnamed;

public interface ScrollStateHolder extends AppConfig {
}
