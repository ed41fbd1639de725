/*
 * Composable functions that tie a resume/pause effect to a lifecycle. resumePauseEffect remembers
 * a LifecycleResumePauseEffectScope for each key and lifecycle owner. It then calls
 * resumePauseEffectScope, which remembers a MultiActionFunction built from the owner, the scope
 * and the effect body, and passes it to androidx.compose.runtime.e.b along with the owner and
 * scope. Both functions follow the Compose pattern: a restart group, a changed bitmask from the
 * caller, skipping when inputs are reported unchanged, and a restart lambda that reruns the call
 * with the same arguments.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

public abstract class LifecycleResumePauseEffectHolder {
    public static final void resumePauseEffect(Object obj, LifecycleOwner hasLifecycle, ValueFunction valueFunction, Composer composer, int changed) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(1220373486);
        // The dirty mask always marks the owner slot with 16. It marks the effect function with
        // 256 if its instance changed and 128 if not. Bit 0 comes from the caller's changed flags.
        int dirty = changed | 16 | (startRestartGroup.changedInstance(valueFunction) ? 256 : 128);
        // The body is skipped only when the masked bits equal exactly 146, meaning the tracked
        // slots report no change and bit 0 is clear.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            startRestartGroup.startDefaults();
            // The else branch replaces the owner argument with the composition-local owner, so in
            // that path the value passed in is not used.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                // Falls back to the current lifecycle owner
                hasLifecycle = (LifecycleOwner) startRestartGroup.consume(LifecycleOwnerLocals.localLifecycleOwner);
            }
            // -113 clears bits 16, 32 and 64, which drops the owner slot's flags before the
            // effect's own bits are passed on.
            int effectChanged = dirty & (-113);
            startRestartGroup.endDefaults();

            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // The scope is rebuilt whenever the key obj or the owner changes, so a new key or
            // lifecycle restarts the effect with a fresh scope bound to that lifecycle.
            boolean invalid = startRestartGroup.changed(obj) | startRestartGroup.changed(hasLifecycle);

            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LifecycleResumePauseEffectScope(hasLifecycle.getLifecycle());
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Only the 896 bits, the effect function's slot, are forwarded. The owner and scope
            // slots arrive as 0, so the callee checks those two itself.
            resumePauseEffectScope(hasLifecycle, (LifecycleResumePauseEffectScope) rememberedValue, valueFunction, startRestartGroup, effectChanged & 896);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) startRestartGroup.endRestartGroup();
        if (recomposeScope != null) {
            // Stores a restart lambda holding the original arguments and changed flags, so
            // recomposition can rerun this function.
            recomposeScope.d = new ComposeLambdaDispatcher(obj, hasLifecycle, valueFunction, changed, 7);
        }
    }

    public static final void resumePauseEffectScope(LifecycleOwner hasLifecycle, LifecycleResumePauseEffectScope lifecycleResumePauseEffectScope, ValueFunction valueFunction, Composer composer, int changed) {
        int dirty;
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(912823238);
        // Each pair of flags (2/4 for owner, 16/32 for scope, 128/256 for the function) is worked
        // out only when the caller left that slot's bits at zero. Otherwise the caller's flags are
        // used as given.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(hasLifecycle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(lifecycleResumePauseEffectScope) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(valueFunction) ? 256 : 128;
        }
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // (dirty & 896) == 256 means the effect function is known to have changed. Any change
            // in the inputs rebuilds the remembered action.
            boolean invalid = startRestartGroup.changedInstance(lifecycleResumePauseEffectScope) | ((dirty & 896) == 256) | startRestartGroup.changedInstance(hasLifecycle);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MultiActionFunction(hasLifecycle, lifecycleResumePauseEffectScope, valueFunction, 14);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.e.b(hasLifecycle, lifecycleResumePauseEffectScope, (ValueFunction) rememberedValue, startRestartGroup);
        } else {
            // A skipped group keeps its slot contents, so the action remembered earlier is still
            // there on the next pass.
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) startRestartGroup.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposeSwitchLambda(hasLifecycle, lifecycleResumePauseEffectScope, valueFunction, changed, 14);
        }
    }
}
