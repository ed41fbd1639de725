package ru.zentevia.core.compose_design_system.mvi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.b;
import androidx.compose.runtime.e;

import kotlin.Unit;

import unnamed.ComposeActionLambda;
import unnamed.SuspendBlock;
import unnamed.ValueFunction;
import unnamed.WorkSourceView;

public abstract class UiEffectCollectorKt {

    public static final void CollectUiEffect(
            WorkSourceView source,
            ValueFunction onEffect,
            Composer composer,
            int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.k0(-1040442250);
        // Unlike functions that check the caller's bits first, this ORs in freshly computed bits
        // for both parameters: source uses 4/2 and onEffect uses 32/16.
        int i2 = (composerImpl.h(source) ? 4 : 2) | i | (composerImpl.h(onEffect) ? 32 : 16);
        // The call is skipped only when bit 0 is clear and both slots read unchanged: 18 = 2 + 16.
        if (composerImpl.Y(i2 & 1, (i2 & 19) != 18)) {
            OpaqueKey key = b.a;
            // 112 masks onEffect's slot, and 32 means it changed. The block is rebuilt when either
            // source or onEffect changes.
            boolean zH = composerImpl.h(source) | ((i2 & 112) == 32);
            Object objT = composerImpl.T();
            if (zH || objT == Composer.Companion.b) {
                objT = new UiEffectCollectorKt$CollectUiEffect$1$1(source, onEffect, null);
                composerImpl.t0(objT);
            }
            // The key is the constant Unit.a, so only the block object varies between calls.
            e.d((SuspendBlock) objT, composerImpl, Unit.a);
        } else {
            composerImpl.b0();
        }
        RecomposeScopeImpl recomposeScopeImplV = composerImpl.v();
        if (recomposeScopeImplV != null) {
            // The restart copy keeps the caller's original i.
            recomposeScopeImplV.d = new ComposeActionLambda(i, 7, source, onEffect);
        }
    }
}
