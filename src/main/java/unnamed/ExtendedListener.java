/*
 * Marker interface that extends ObservableDisposer and declares no members of its own.
 */
package unnamed;

public interface ExtendedListener extends ObservableDisposer
{
}
