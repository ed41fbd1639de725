/*
 * Adds nothing to StateListener; it only gives that contract a separate type.
 */
package unnamed;

public interface NavigationSink extends StateListener {
}
