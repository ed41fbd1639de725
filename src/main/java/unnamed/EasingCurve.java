/*
 * Identity FloatTransform: every t is returned unchanged, so 0.25 gives 0.25.
 */
package unnamed;

public final class EasingCurve implements FloatTransform {
    @Override // unnamed.FloatTransform
    public final float transform(float t) {
        return t;
    }
}
