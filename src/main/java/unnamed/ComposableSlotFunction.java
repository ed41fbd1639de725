package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kinds 0 and 1 run identical code. Any other kind treats arg as a TransitionProvider and invokes
 * content on every call.
 */
public final class ComposableSlotFunction implements Function3 {

    public final int kind;
    public final SuspendFunction2 content;

    public ComposableSlotFunction(int i, SuspendFunction2 suspendLambda) {
        this.kind = i;
        this.content = suspendLambda;
    }

    @Override
    public final Object invoke(Object arg, Object arg2, Object arg3) {
        int kind = this.kind;
        SuspendFunction2 content = this.content;
        switch (kind) {
            case 0: {
                SlotScope slotScope = (SlotScope) arg;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                slotScope.getClass();
                // z is false only when bit 4 is set and bit 0 is clear. For example, 16 gives
                // false, while 17 or 2 gives true. Bit 0 is passed to Y separately.
                boolean z = (intValue & 17) != 16;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.Y(i, z)) {
                    OpaqueKey opaqueKey = androidx.compose.runtime.b.a;
                    // content always receives 0 as its changed flags.
                    content.invoke(composerImpl, 0);
                } else {
                    // When Y returns false, content is not invoked and b0 is called instead.
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SlotScope slotScope2 = (SlotScope) arg;
                Composer composer2 = (Composer) arg2;
                int intValue2 = ((Integer) arg3).intValue();
                slotScope2.getClass();
                boolean z2 = (intValue2 & 17) != 16;
                int i2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.Y(i2, z2)) {
                    OpaqueKey opaqueKey2 = androidx.compose.runtime.b.a;
                    content.invoke(composerImpl2, 0);
                } else {
                    composerImpl2.b0();
                }
                return Unit.INSTANCE;
            }
            default: {
                TransitionProvider transition = (TransitionProvider) arg;
                Composer composer3 = (Composer) arg2;
                ((Integer) arg3).intValue();
                transition.getClass();
                OpaqueKey opaqueKey3 = androidx.compose.runtime.b.a;
                content.invoke(composer3, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
