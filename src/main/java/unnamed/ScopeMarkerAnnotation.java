/*
 * Member-less marker annotation; default retention hides it from reflection at run time.
 */
package unnamed;

public @interface ScopeMarkerAnnotation {
}
