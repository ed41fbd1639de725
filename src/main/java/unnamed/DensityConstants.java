/*
 * One shared value of type b, created once at class load from 1.0f and 1.0f.
 */
package unnamed;

public abstract class DensityConstants {
    public static final androidx.compose.ui.unit.b unitDensity = androidx.compose.ui.unit.a.a(1.0f, 1.0f);
}
