/*
 * Composable content body that, unless the composer lets it skip, reads the theme background
 * through a value provider and emits three children in order. First comes a call with 18f and the
 * current background colour. Next comes a container built from a cached content function and a
 * draw lambda bound to that provider. Last comes a call with 46f and the same colour. Both cached
 * values live in composer slots, so the two rememberedValue reads must keep their order on every
 * composition.
 */
package ru.zentevia.features.basket.ui.firstStep.components;

import androidx.compose.animation.k;
import androidx.compose.material3.t;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;

import unnamed.ComposeDrawLambda;
import unnamed.ContentScope;
import unnamed.FragmentInteropKt;
import unnamed.FunctionModifiers;
import unnamed.ValueFunction;
import unnamed.ValueProvider4;

public final class SpacedDividerContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        ComposableSingletons$FirstStepBasketContentKt composableSingletons$FirstStepBasketContentKt = ComposableSingletons$FirstStepBasketContentKt.INSTANCE;
        scope.getClass();
        // Only bits 0 and 4 of the flags matter here: 16 gives 16 & 17 == 16, so changed is false,
        // while 0, 1 or 17 make it true; bit 0 alone goes on as skipFlag.
        boolean changed = (intValue & 17) != 16;
        int skipFlag = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, skipFlag)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            ZenteviaTheme.INSTANCE.getClass();
            ValueProvider4 backgroundColorAsState =
                    k.a(ZenteviaTheme.getColors(composerImpl).getBackground(), null, null, composerImpl, 0, 14);
            Dp.Companion companion = Dp.Companion;
            t.a(null, 18.0F, ((Color) backgroundColorAsState.getValue()).a_4, composerImpl, 48, 1);
            Object content = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The singleton content function is stored on first composition, and later
            // compositions reuse the stored instance.
            if (content == empty) {
                content = ComposableSingletons$FirstStepBasketContentKt$lambda$1221707407$1$1.INSTANCE;
                composerImpl.updateRememberedValue(content);
            }
            Function3 function3 = (Function3) (FunctionModifiers) content;
            boolean stateChanged = composerImpl.changed(backgroundColorAsState);
            Object drawLambda = composerImpl.rememberedValue();
            // The draw lambda is rebuilt when the provider instance differs from the last
            // composition or the slot is still empty, so it never keeps reading an old provider.
            if (stateChanged || drawLambda == empty) {
                drawLambda = new ComposeDrawLambda(backgroundColorAsState, 3);
                composerImpl.updateRememberedValue(drawLambda);
            }
            FragmentInteropKt.FragmentContainerWithDefaults(
                    function3, null,
                    (ValueFunction) drawLambda, composerImpl, 6, 2);
            t.a(null, 46.0F, ((Color) backgroundColorAsState.getValue()).a_4, composerImpl, 48, 1);
        } else {
            // When skipped, the children emitted last time are left as they are.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
