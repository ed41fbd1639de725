/*
 * Shows a fragment container built from a Function3 kept in the composition. The first run stores
 * ComposableSingletons$ScreenContentKt$1.INSTANCE with updateRememberedValue. Later runs read that
 * value back, so the same lambda is reused. When the changed flags show no change, the group is
 * skipped. The result is always Unit.INSTANCE.
 */
package ru.zentevia.core.compose_design_system.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.FragmentInteropKt;
import unnamed.FunctionModifiers;
import kotlin.jvm.functions.Function2;

/** Composable lambda that renders the remembered singleton content. */
public final class ScreenContentLambda implements Function2 {

    @Override
    public final Object invoke(Object o, Object i) {
        Composer composer = (Composer) o;
        int changed = ((Integer) i).intValue();
        ComposableSingletons$ScreenContentKt composableSingletonsScreenContent = ComposableSingletons$ScreenContentKt.INSTANCE;
        // With changed equal to 2 this is false. With 0, 1 or 3 it is true.
        boolean shouldExecute = (changed & 3) != 2;

        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldExecute, (changed & 1))) {

            OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            Object value = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // When the value read equals Composer.Companion.getEmpty(), the singleton is passed to t0 and
            // then used as the value.
            if (value == Composer.Companion.getEmpty()) {
                value = ComposableSingletons$ScreenContentKt$1.INSTANCE;
                composerImpl.updateRememberedValue(value);
            }

            // The stored value is cast to FunctionModifiers and then to Function3, so a value of
            // another type fails with ClassCastException.
            FragmentInteropKt.FragmentContainerWithDefaults((Function3) ((FunctionModifiers) value), null, null, composerImpl, 6, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
