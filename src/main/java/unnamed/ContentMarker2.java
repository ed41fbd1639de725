/*
 * Marker interface with no members of its own, extending ExtendedMarker3.
 */
package unnamed;

public abstract interface ContentMarker2 extends ExtendedMarker3 {}
