/*
 * Adapts a stored ComposableLambdaImpl to a two-argument composable call, and the type field picks
 * the forwarding route. Cases 0, 3 and the default re-enter a composable with the stored content
 * and a fixed changed-flags value, ignoring the incoming one. Cases 1, 2 and 4 first ask the
 * Composer whether to run and otherwise skip to the group end. Case 1 wraps the same content in a
 * new instance of type 2, so the theme provider ends up running the raw content through case 2.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.theme.values.colors.AppColors;

public final class ComposableLambdaFunction implements Function2 {

    /**
     * Selects the branch in invoke; any value other than 0 to 4 falls to the default branch.
     */
    public final int type;
    public final ComposableLambdaImpl content;

    public ComposableLambdaFunction(final ComposableLambdaImpl content, final int type) {
        this.type = type;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.type) {
            case 0: {
                // The incoming Composer is used as is, while the changed value is only unboxed:
                // calling getClass on it throws NullPointerException when it is null.
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                androidx.compose.material.b.c(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(439));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                // When the low two bits equal 2 the call counts as unchanged. For example, changed
                // 2 gives shouldRun false and forceBit 0, while changed 3 gives shouldRun true and
                // forceBit 1; the Composer weighs both to decide whether the body runs.
                final boolean shouldRun = (changed & 3) != 2;
                final int forceBit = changed & 1;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    final OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    // Builds a type-2 wrapper around the same content through
                    // rememberComposableLambda with a fixed key and passes it to
                    // ProvideThemeContent, so the content runs inside that provider.
                    AppUtilsKt.ProvideThemeContent(ComposeUtils.rememberComposableLambda(459170232, new ComposableLambdaFunction(this.content, 2), composerImpl), composerImpl, 6);
                } else {
                    // Skipping keeps the composition's group structure in step without running the
                    // body.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                final boolean shouldRun = (changed & 3) != 2;
                final int forceBit = changed & 1;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    final OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    // Runs the stored content directly with changed flags 0.
                    this.content.invoke(composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                androidx.compose.foundation.lazy.layout.n.a(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                final boolean shouldRun = (changed & 3) != 2;
                final int forceBit = changed & 1;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    final OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    // Passes the content on to a material3 call, together with a value built from
                    // AppColors.INSTANCE.mainColor.
                    androidx.compose.material3.c0.a(androidx.compose.material3.k.f(AppColors.INSTANCE.mainColor,
                            0L, 0L, 0L, -2), null, null, this.content, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Any type outside 0 to 4 lands here and wraps the content directly in
                // ProvideThemeContent.
                AppUtilsKt.ProvideThemeContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableLambdaFunction(final ComposableLambdaImpl content, final int unused, final int type) {
        this.type = type;
        this.content = content;
    }
}
