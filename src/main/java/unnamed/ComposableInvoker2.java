/*
 * Replays one CircularIndicatorKt.CircularIndicator call with the arguments captured here whenever
 * Compose invokes it with a Composer and an Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposableInvoker2 implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;

    /**
     * Parameter order differs from the fields: the float is strokeWidth, the first long color, the
     * second long trackColor, the first int strokeCap; the last int is not kept.
     */
    public ComposableInvoker2(float f, Modifier modifier, long j, long j2, int i, int i2) {
        this.modifier = modifier;
        this.color = j;
        this.strokeWidth = f;
        this.trackColor = j2;
        this.strokeCap = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked, and the flags passed on are computed here
        // instead.
        int intValue = ComposeUtils.mixBits(391);
        CircularIndicatorKt.CircularIndicator(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, (Composer) obj, intValue);
        return Unit.INSTANCE;
    }
}
