/*
 * Interface that extends DrawableLoadListener2 without adding any members.
 */
package unnamed;

public interface WindowLayoutMarker extends DrawableLoadListener2 {}
