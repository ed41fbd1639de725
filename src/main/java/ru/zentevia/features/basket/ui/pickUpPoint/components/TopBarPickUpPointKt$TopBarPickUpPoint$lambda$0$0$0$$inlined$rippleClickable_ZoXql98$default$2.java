/*
 * Composes the clickable modifier for the top bar's right icon. Across recompositions it keeps a
 * last-click timestamp and an interaction source in one replace group, and chooses a ripple
 * indication only when useRipple is set. It builds a $2$1 action from debounceMillis, the shared
 * timestamp and onClick, then passes all of it with enabled, onClickLabel and role to
 * ComposeJavaCalls.clickableModifier.
 */
package ru.zentevia.features.basket.ui.pickUpPoint.components;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.IndicationNodeFactory;
import unnamed.ComposeJavaCalls;
import androidx.compose.runtime.MutableLongState;
import unnamed.ValueFunction;

public final class TopBarPickUpPointKt$TopBarPickUpPoint$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$2 implements Function3 {

    public final boolean useRipple;
    public final boolean boundedRipple;
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final Long debounceMillis;
    public final ValueFunction onClick;
    public final float rippleRadius;

    /**
     * Parameter order differs from field order: the float radius is the third argument.
     */
    public TopBarPickUpPointKt$TopBarPickUpPoint$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$2(boolean z, boolean z2, float f, boolean z3, String str, Role role, Long l, ValueFunction function) {
        this.useRipple = z;
        this.boundedRipple = z2;
        this.enabled = z3;
        this.onClickLabel = str;
        this.role = role;
        this.debounceMillis = l;
        this.onClick = function;
        this.rippleRadius = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Fails fast with NullPointerException on a null modifier.
        modifier.getClass();
        // Opens a group with a fixed key that endReplaceGroup below closes; both remembered slots
        // live inside it.
        composer.startReplaceGroup(-253619159);

        OpaqueKey opaqueKey = (OpaqueKey) ComposerKt.getInvocation();

        Object remembered = composer.rememberedValue();
        Composer.Companion.getClass();
        Object empty = Composer.Companion.getEmpty();
        // Only the first composition sees the empty marker, so later calls reuse the same
        // timestamp and debouncing spans recompositions.
        if (remembered == empty) {
            remembered = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(remembered);
        }
        MutableLongState lastClickTime = (MutableLongState) remembered;
        // This second read takes the next slot, so swapping the two remember blocks would mismatch
        // the casts on recomposition.
        Object rememberedSource = composer.rememberedValue();
        if (rememberedSource == empty) {
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedSource);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
        IndicationNodeFactory indication = this.useRipple ? ComposeJavaCalls.rippleIndication(this.boundedRipple, this.rippleRadius) : null;
        // A fresh action is built on every call, but it captures the remembered state, so earlier
        // clicks still count.
        TopBarPickUpPointKt$TopBarPickUpPoint$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$2$1 onClickAction = new TopBarPickUpPointKt$TopBarPickUpPoint$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$2$1(this.debounceMillis, lastClickTime, this.onClick);
        Modifier modifier1 = ComposeJavaCalls.clickableModifier(modifier, interactionSource, indication, this.enabled, this.onClickLabel, this.role, onClickAction);
        composer.endReplaceGroup();
        return modifier1;
    }
}
