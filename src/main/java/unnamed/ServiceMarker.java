/*
 * Marker interface that adds no members to RotaryScrollSource.
 */
package unnamed;

public interface ServiceMarker extends RotaryScrollSource {}
