/*
 * Replays CheckboxContainer.Render with four captured booleans whenever the composer re-invokes
 * it. The incoming int is only checked for non-null.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposeBoolsLambda implements Function2 {

    public final boolean hasIcon;
    public final boolean enabled;
    public final boolean selected;
    public final boolean hasError;
    public final int flags;

    public ComposeBoolsLambda(boolean hasIcon, boolean enabled, boolean selected, boolean hasError, int flags) {
        this.hasIcon = hasIcon;
        this.enabled = enabled;
        this.selected = selected;
        this.hasError = hasError;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer composer = (Composer) object1;
        ((Integer) object2).getClass();
        // As in the other replay lambdas, the lowest (force) bit is ORed into the stored flags
        // before updateChangedFlags. Render therefore gets flags derived from the original call
        // rather than from the int passed here.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CheckboxContainer.Render(this.hasIcon, this.enabled, this.selected, this.hasError, composer, changed);
        return Unit.INSTANCE;
    }
}
