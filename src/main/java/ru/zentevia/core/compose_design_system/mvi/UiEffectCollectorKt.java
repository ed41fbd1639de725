/*
 * Starts one coroutine, tied to this call's position in composition, that runs a block built from
 * source and onEffect. The block is remembered and rebuilt when source's instance or onEffect
 * changes. The effect itself is keyed on Unit, so recomposition does not relaunch it: it starts
 * when the call enters composition and is cancelled when the call leaves.
 */
package ru.zentevia.core.compose_design_system.mvi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;

import unnamed.ComposeActionLambda;
import kotlin.jvm.functions.Function2;
import unnamed.ValueFunction;
import unnamed.WorkSourceView;

public abstract class UiEffectCollectorKt {

    public static final void CollectUiEffect(
            WorkSourceView source,
            ValueFunction onEffect,
            Composer composer,
            int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1040442250);
        // Both arguments are compared without first checking the caller's bits. Source lands in
        // bits 1-2 (4 changed, 2 same) and onEffect in bits 4-5 (32 changed, 16 same).
        int i2 = (composerImpl.changedInstance(source) ? 4 : 2) | i | (composerImpl.changedInstance(onEffect) ? 32 : 16);
        // 19 masks both 'same' bits and bit 0, so the body is skipped only when i2 & 19 equals 18,
        // meaning both arguments are unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            OpaqueKey key = (OpaqueKey) ComposerKt.getInvocation();
            // (i2 & 112) == 32 holds only when onEffect was reported changed.
            boolean zH = composerImpl.changedInstance(source) | ((i2 & 112) == 32);
            Object objT = composerImpl.rememberedValue();
            if (zH || objT == Composer.Companion.getEmpty()) {
                objT = new UiEffectCollectorKt$CollectUiEffect$1$1(source, onEffect, null);
                composerImpl.updateRememberedValue(objT);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) objT, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImplV = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (recomposeScopeImplV != null) {
            // On invalidation, the restart reruns this function with the same source and onEffect
            // and the caller's original i.
            recomposeScopeImplV.updateScope(new ComposeActionLambda(i, 7, source, onEffect));
        }
    }
}
