package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

/**
 * Helpers that keep a resume/pause effect scope bound to the lifecycle of a lifecycle owner.
 */
public abstract class LifecycleResumePauseEffectHolder {
    public static final void resumePauseEffect(Object obj, HasLifecycle hasLifecycle, ValueFunction valueFunction, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.k0(1220373486);
        // Bit 16 is always set, and valueFunction adds 256 or 128. The skip check masks 147 and
        // compares with 146, so the body is skipped only when bit 2 is set and bit 1 is clear.
        int dirty = changed | 16 | (startRestartGroup.h(valueFunction) ? 256 : 128);
        if (startRestartGroup.Y(dirty & 1, (dirty & 147) != 146)) {
            startRestartGroup.d0();
            // The caller's hasLifecycle is kept only when bit 1 of changed is set and D() returns
            // false. On every other path it is replaced by the local lifecycle owner.
            if ((changed & 1) != 0 && !startRestartGroup.D()) {
                startRestartGroup.b0();
            } else {
                // Falls back to the current lifecycle owner
                hasLifecycle = (HasLifecycle) startRestartGroup.j(LifecycleOwnerLocals.localLifecycleOwner);
            }
            // -113 clears bits 16, 32 and 64, the hasLifecycle slot. The later mask 896 passes on
            // only the valueFunction slot.
            int effectChanged = dirty & (-113);
            startRestartGroup.s();

            OpaqueKey opaqueKey = androidx.compose.runtime.b.a;
            // The scope is rebuilt when either obj or hasLifecycle fails the f check, or when
            // nothing is stored yet.
            boolean invalid = startRestartGroup.f(obj) | startRestartGroup.f(hasLifecycle);

            Object rememberedValue = startRestartGroup.T();
            if (invalid || rememberedValue == Composer.Companion.b) {
                rememberedValue = new LifecycleResumePauseEffectScope(hasLifecycle.getLifecycle());
                startRestartGroup.t0(rememberedValue);
            }
            resumePauseEffectScope(hasLifecycle, (LifecycleResumePauseEffectScope) rememberedValue, valueFunction, startRestartGroup, effectChanged & 896);
        } else {
            startRestartGroup.b0();
        }
        RecomposeScopeImpl recomposeScope = startRestartGroup.v();
        if (recomposeScope != null) {
            // The restart uses the original changed value, not dirty, together with the
            // hasLifecycle that may have been replaced.
            recomposeScope.d = new ComposeLambdaDispatcher(obj, hasLifecycle, valueFunction, changed, 7);
        }
    }

    public static final void resumePauseEffectScope(HasLifecycle hasLifecycle, LifecycleResumePauseEffectScope lifecycleResumePauseEffectScope, ValueFunction valueFunction, Composer composer, int changed) {
        int dirty;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.k0(912823238);
        // A slot is probed only when its bits in changed are zero. Bits the caller supplied are
        // kept as they are.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.h(hasLifecycle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.h(lifecycleResumePauseEffectScope) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.h(valueFunction) ? 256 : 128;
        }
        if (startRestartGroup.Y(dirty & 1, (dirty & 147) != 146)) {
            OpaqueKey opaqueKey = androidx.compose.runtime.b.a;
            // (dirty & 896) == 256 flags valueFunction as differing, so a change in any of the
            // three inputs stores a new MultiActionFunction.
            boolean invalid = startRestartGroup.h(lifecycleResumePauseEffectScope) | ((dirty & 896) == 256) | startRestartGroup.h(hasLifecycle);
            Object rememberedValue = startRestartGroup.T();
            if (invalid || rememberedValue == Composer.Companion.b) {
                rememberedValue = new MultiActionFunction(hasLifecycle, lifecycleResumePauseEffectScope, valueFunction, 14);
                startRestartGroup.t0(rememberedValue);
            }
            androidx.compose.runtime.e.b(hasLifecycle, lifecycleResumePauseEffectScope, (ValueFunction) rememberedValue, startRestartGroup);
        } else {
            startRestartGroup.b0();
        }
        RecomposeScopeImpl recomposeScope = startRestartGroup.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposeSwitchLambda(hasLifecycle, lifecycleResumePauseEffectScope, valueFunction, changed, 14);
        }
    }
}
