/*
 * Creates two shared values when the class loads: a ComputedProvidableCompositionLocal whose
 * default comes from SwitchDispatchFunction(11), and one PivotBringIntoViewSpec instance.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt$PivotBringIntoViewSpec$1;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;

public abstract class LocalsKt
{
    public static final ComputedProvidableCompositionLocal defaultLocal;
    public static final BringIntoViewSpec_androidKt$PivotBringIntoViewSpec$1 pivotBringIntoViewSpec;

    static {
        SwitchDispatchFunction LocalBringIntoViewSpec = new SwitchDispatchFunction(11);
        SwitchDispatchFunction getCurrent = LocalBringIntoViewSpec;

        // The local is computed: when no provider is present, reading it evaluates getCurrent.
        defaultLocal = new ComputedProvidableCompositionLocal(getCurrent);
        pivotBringIntoViewSpec = new BringIntoViewSpec_androidKt$PivotBringIntoViewSpec$1();
    }
}
