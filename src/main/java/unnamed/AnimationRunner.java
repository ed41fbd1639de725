/*
 * Animates a Float from one value to another through a converter, calling the given function, and
 * suspending on a continuation.
 */
package unnamed;

public interface AnimationRunner {

    Object animateValue(FloatConverter converter, Float from, Float to, ValueFunction block, SuspendContinuation completion);
}
