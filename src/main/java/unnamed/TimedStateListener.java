/*
 * A LayoutModifier that accepts layout coordinates as state, plus a timeout in milliseconds.
 */
package unnamed;

public interface TimedStateListener extends LayoutModifier {
    void setState(LayoutCoordinates value);

    void setTimeoutMillis(long millis);
}
