/*
 * Builds the clickable modifier for the delivery block. Invoked with a Modifier, a Composer and a
 * number, it remembers a last-click time and an interaction source in the composition. It builds a
 * ripple only when asked, wraps onClick in the debounced $1$1 callback, and returns the result of
 * ComposeJavaCalls.clickableModifier. Both remembered values sit inside one replace group, so they
 * persist across recompositions of the same call site.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.IndicationNodeFactory;
import unnamed.ComposeJavaCalls;
import androidx.compose.runtime.MutableLongState;
import unnamed.ValueFunction;

/**
 * A three-argument function: modifier, composer, and a third value that is read as a Number and
 * otherwise ignored.
 */
public final class DeliveryBlockKt$DeliveryBlock$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$1 implements Function3 {
    /**
     * Passed to the ripple builder together with rippleRadius, and read only when hasIndication is
     * true.
     */
    public final boolean $bounded;
    public final Long $delayMillis;
    /**
     * Forwarded to clickableModifier; this class never checks it itself.
     */
    public final boolean $enabled;
    /**
     * When false, no indication object is built and null is passed on.
     */
    public final boolean $hasIndication;
    public final ValueFunction $onClick;
    public final String $onClickLabel;
    public final Role $role;
    public final float $rippleRadius;

    /**
     * The parameter order differs from the field order: the float radius is third, between bounded
     * and enabled. Callers must pass hasIndication, bounded, rippleRadius, enabled, label, role,
     * delay, onClick.
     */
    public DeliveryBlockKt$DeliveryBlock$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$1(boolean z, boolean z2, float f, boolean z3, String str, Role role, Long l, ValueFunction valueFunction) {
        this.$hasIndication = z;
        this.$bounded = z2;
        this.$enabled = z3;
        this.$onClickLabel = str;
        this.$role = role;
        this.$delayMillis = l;
        this.$onClick = valueFunction;
        this.$rippleRadius = f;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Dereferencing the modifier makes a null argument fail here with NullPointerException.
        modifier.getClass();
        // Opens a group that endReplaceGroup must close before returning. A return placed between
        // the two calls would leave the composer's group stack unbalanced.
        composer.startReplaceGroup(-253619159);
        OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
        // Remembered slots are matched by position inside the group. The long state must stay the
        // first read and the interaction source the second; swapping them would cast a stored
        // value to the wrong type on recomposition.
        Object state = composer.rememberedValue();
        Composer.Companion.getClass();
        Object empty = Composer.Companion.getEmpty();
        if (state == empty) {
            // Starting at 0 means the current time minus the stored value exceeds any realistic
            // delay, so the first click is accepted.
            state = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(state);
        }
        MutableLongState longStateHolder = (MutableLongState) state;
        Object state2 = composer.rememberedValue();
        if (state2 == empty) {
            // Remembering the interaction source keeps the same instance, and the press state it
            // carries, across recompositions.
            state2 = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(state2);
        }
        MutableInteractionSource borderStrokeHolder = (MutableInteractionSource) state2;
        // If hasIndication is false the clickable gets no visual feedback. If it is true, bounded
        // and rippleRadius shape the ripple.
        IndicationNodeFactory indication = this.$hasIndication ? ComposeJavaCalls.rippleIndication(this.$bounded, this.$rippleRadius) : null;
        // A new callback is built on every call, but it receives the remembered time holder, so
        // the debounce window carries over between recompositions.
        DeliveryBlockKt$DeliveryBlock$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$1$1 deliveryBlockKt$DeliveryBlock$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$1$1 = new DeliveryBlockKt$DeliveryBlock$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$1$1(this.$delayMillis, longStateHolder, this.$onClick);
        // Passes the interaction source, the optional ripple, the enabled flag, the label, the
        // role and the debounced callback in that order. The returned modifier is the result of
        // this whole function.
        Modifier clickableModifier = ComposeJavaCalls.clickableModifier(modifier, borderStrokeHolder, indication, this.$enabled, this.$onClickLabel, this.$role, deliveryBlockKt$DeliveryBlock$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$1$1);
        composer.endReplaceGroup();
        return clickableModifier;
    }
}
