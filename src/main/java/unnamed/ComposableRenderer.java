/*
 * Adapts a stored ComposableLambdaImpl into a three-argument Compose content slot that is called
 * with a host scope, the Composer and an integer of change flags. Variant 0 runs the content only
 * when the composer says it must execute and otherwise skips to the end of the group. Any other
 * variant always runs it. In both paths the content gets the same Composer and a flags value of 0,
 * and the call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableRenderer implements Function3 {
    public final int variant;
    public final ComposableLambdaImpl content;

    public ComposableRenderer(ComposableLambdaImpl composableLambdaImpl, int i) {
        this.variant = i;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        ComposableLambdaImpl content = this.content;
        switch (i) {
            case 0:
                AnimatedContentHost animatedContent = (AnimatedContentHost) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Composer composerImpl = (Composer) composer;
                // The first argument is false only when bit 4 is set and bit 0 is clear. Flags 16
                // give 16 & 17 = 16, so false, while flags 0 or 17 give true. Bit 0 goes in as the
                // second argument.
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    // The content is passed flags 0, so it receives no change information from
                    // this caller.
                    content.invoke(composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                TransitionContentHost animatedContent2 = (TransitionContentHost) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                OpaqueKey opaqueKey2 = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                content.invoke(composer2, Integer.valueOf(0));
                break;
        }
        return Unit.INSTANCE;
    }
}
