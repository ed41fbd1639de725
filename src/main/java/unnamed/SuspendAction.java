/*
 * Declares one run method that takes an o20 completion and returns Object.
 */
package unnamed;

public interface SuspendAction {
    public Object run(o20 $completion);
}
