/*
 * Adapts a two-argument composable content lambda to a three-argument slot call. Kinds 0 and 1
 * take a LazyGridItemScope and may skip the content. Any other kind takes a TransitionProvider and
 * always runs it. The content gets the incoming Composer and a changed value of 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotFunction implements Function3 {

    /**
     * Selects the branch in invoke; 0 and 1 behave the same, and every other value goes to the
     * default branch.
     */
    public final int kind;
    public final Function2 content;

    public ComposableSlotFunction(int i, Function2 suspendLambda) {
        this.kind = i;
        this.content = suspendLambda;
    }

    @Override
    public final Object invoke(Object arg, Object arg2, Object arg3) {
        int kind = this.kind;
        Function2 content = this.content;
        switch (kind) {
            case 0: {
                LazyGridItemScope slotScope = (LazyGridItemScope) arg;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                slotScope.getClass();
                // The skip test passes false, letting the composer skip, only when bits 0 and 4 of
                // the changed value read exactly 16 (bit 4 set, bit 0 clear); for example 16 gives
                // false, while 17 or 0 give true.
                boolean z = (intValue & 17) != 16;
                int i = intValue & 1;
                if (composer.shouldExecute(z, i)) {
                    OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    content.invoke(composer, 0);
                } else {
                    // Skipping keeps the group's earlier output instead of calling content again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyGridItemScope slotScope2 = (LazyGridItemScope) arg;
                Composer composer2 = (Composer) arg2;
                int intValue2 = ((Integer) arg3).intValue();
                slotScope2.getClass();
                boolean z2 = (intValue2 & 17) != 16;
                int i2 = intValue2 & 1;
                if (composer2.shouldExecute(z2, i2)) {
                    OpaqueKey opaqueKey2 = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    content.invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TransitionProvider transition = (TransitionProvider) arg;
                Composer composer3 = (Composer) arg2;
                ((Integer) arg3).intValue();
                transition.getClass();
                OpaqueKey opaqueKey3 = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                content.invoke(composer3, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
