/*
 * Compose content lambdas for a ComposeFragment, chosen by kind. Kind 0 wraps kind 1 in
 * ProvideThemeContent, so the fragment's content always renders inside the theme. Kind 1 calls the
 * fragment's content directly. Both take the composer and an int of change flags, and both return
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.common.ComposeFragment;

public final class FragmentContentLambda implements Function2 {
    public final int kind;
    public final ComposeFragment fragment;

    public FragmentContentLambda(ComposeFragment composeFragment, int i) {
        this.kind = i;
        this.fragment = composeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ComposeFragment composeFragment = this.fragment;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                // z is false only when the low two bits equal 2, e.g. flags 2 or 6. Flags 0, 1 or
                // 3 give true, so shouldExecute is asked to run the body.
                boolean z = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    // The inner lambda is remembered under the fixed key 184424514, so the kind 1
                    // instance is kept across recompositions and not rebuilt each time. The 6 is
                    // the change flags passed to ProvideThemeContent.
                    AppUtilsKt.ProvideThemeContent(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(184424514, true, new FragmentContentLambda(composeFragment, 1), composerImpl, 0), composerImpl, 6);
                } else {
                    // Skipping jumps to the end of the current group and leaves its earlier output
                    // unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean z = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    composeFragment.content(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
