/*
 * Navigation marker tag that can also test whether a given object matches.
 */
package unnamed;

public interface ValueMatcher extends NavigationMarkerTag {
    boolean matches(Object value);
}
