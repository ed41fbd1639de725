/*
 * Marker interface that extends ParentMarker and adds no members.
 */
package unnamed;

public interface DerivedMarker extends ParentMarker {}
