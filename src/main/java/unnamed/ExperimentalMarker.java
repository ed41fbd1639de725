/*
 * Member-less annotation; default retention keeps it in class files, not readable by reflection.
 */
package unnamed;

public @interface ExperimentalMarker {
}
