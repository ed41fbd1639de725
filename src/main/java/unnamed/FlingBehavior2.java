/*
 * Contract for performing a fling from an initial velocity, returning an Object.
 */
package unnamed;

public interface FlingBehavior2 {
    Object performFling(FloatConverter floatDecayAnimationSpec, float initialVelocity, o20 continuation);
}
