/*
 * Two-argument function that, given a SubcomposeScope and Constraints, forwards them with its
 * stored content and layout blocks to MeasureUnconstrainedViewWidthKt: mode 0 calls f, any other
 * mode calls b, and the result comes back unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Constraints;

import com.vk.id.onetap.compose.util.MeasureUnconstrainedViewWidthKt;

import kotlin.jvm.functions.Function3;

public final class UnconstrainedViewMeasurePolicy implements Function2 {
    public final int mode;
    public final Function2 contentBlock;
    public final Function3 layoutBlock;

    /**
     * Arguments come in the order content, layout, mode, unlike the field order.
     */
    public UnconstrainedViewMeasurePolicy(Function2 suspendFunction2, Function3 function3, int i) {
        this.mode = i;
        this.contentBlock = suspendFunction2;
        this.layoutBlock = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function2 suspendFunction2;
        Function3 function3;
        switch (this.mode) {
            case 0:
                suspendFunction2 = this.contentBlock;
                function3 = this.layoutBlock;
                // The casts require a SubcomposeScope first and Constraints second; other types
                // fail with ClassCastException.
                return MeasureUnconstrainedViewWidthKt.f(suspendFunction2, function3, (SubcomposeScope)obj, (Constraints)obj2);
            default:
                suspendFunction2 = this.contentBlock;
                function3 = this.layoutBlock;
                return MeasureUnconstrainedViewWidthKt.b(suspendFunction2, function3, (SubcomposeScope)obj, (Constraints)obj2);
        }
    }
}
