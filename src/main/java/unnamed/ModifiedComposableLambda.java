/*
 * Re-invokes a composable with the stored text and modifier, taking the Composer and an unused
 * int. Kind 0 calls DashedLabel and any other kind calls LabeledValueRow. Before the call, the
 * stored changed mask is ORed with 1 and passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ModifiedComposableLambda implements Function2 {
    public final int kind;
    /**
     * Text passed as the first argument to whichever composable kind selects.
     */
    public final String NO_ERROR;
    public final int changed;
    public final Modifier modifier;

    public ModifiedComposableLambda(String text, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.NO_ERROR = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer)p0;
                final int changedBit = 1;
                ((Integer)p1).intValue();
                final int changed = this.changed;
                // The low bit is set before updating the flags; for example, a stored mask of 6
                // becomes 7.
                DashedLabel.DashedLabel(this.NO_ERROR, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | changedBit));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer)p0;
                final int defaultChangedBit = 1;
                ((Integer)p1).intValue();
                final int defaultChanged = this.changed;
                LabeledValueRows.LabeledValueRow(this.NO_ERROR, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(defaultChanged | defaultChangedBit));
                return Unit.INSTANCE;
        }
    }
}
