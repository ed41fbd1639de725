/*
 * Float provider that always returns 0, for when a fixed zero fraction is needed.
 */
package unnamed;

public final class ZeroFractionProvider implements FloatValueProvider {
    @Override
    public final float getValue() {
        return 0.0f;
    }
}
