/*
 * Builds the clickable modifier for the result block. Given a Modifier, a Composer and a number,
 * it remembers a last-click time and an interaction source and optionally builds a ripple. It then
 * attaches a debounced $1$1 callback that toggles the expanded state from the order model. Unlike
 * the delivery and recipient factories, it carries no onClick function, so clicks change only
 * local UI state.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function3;

import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.IndicationNodeFactory;
import unnamed.ComposeJavaCalls;
import androidx.compose.runtime.MutableLongState;
import unnamed.MutableSizeState;

/**
 * A three-argument function. The trailing argument is converted with intValue and then ignored.
 */
public final class SecondStepResultBlockKt$SecondStepResultBlock$lambda$1$3$$inlined$rippleClickable_ZoXql98$default$1 implements Function3 {
    /**
     * Used with rippleRadius only when hasIndication is true.
     */
    public final boolean $bounded;
    public final Long $delayMillis;
    public final boolean $enabled;
    /**
     * Not read here; it is only forwarded to the callback, which reads and writes it.
     */
    public final MutableSizeState $expanded;
    public final boolean $hasIndication;
    /**
     * Forwarded untouched, so the callback sees the order model captured when this factory was
     * created.
     */
    public final OrderBlockModel $orderBlock;
    public final String $onClickLabel;
    public final Role $role;
    public final float $rippleRadius;

    /**
     * The float radius is the third parameter but is assigned last. Callers must keep the order
     * hasIndication, bounded, rippleRadius, enabled, label, role, delay, expanded, orderBlock.
     */
    public SecondStepResultBlockKt$SecondStepResultBlock$lambda$1$3$$inlined$rippleClickable_ZoXql98$default$1(boolean z, boolean z2, float f, boolean z3, String str, Role role, Long l, MutableSizeState mutableSizeState, OrderBlockModel orderBlockModel) {
        this.$hasIndication = z;
        this.$bounded = z2;
        this.$enabled = z3;
        this.$onClickLabel = str;
        this.$role = role;
        this.$delayMillis = l;
        this.$expanded = mutableSizeState;
        this.$orderBlock = orderBlockModel;
        this.$rippleRadius = f;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // A null modifier throws NullPointerException here.
        modifier.getClass();
        // Opens a replace group that endReplaceGroup closes before the return. Any exit between
        // the two would unbalance the composer's groups.
        composer.startReplaceGroup(-253619159);
        OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
        // The two remembered values are looked up by position. The first read must remain the long
        // state and the second the interaction source, or the casts would fail after
        // recomposition.
        Object state = composer.rememberedValue();
        Composer.Companion.getClass();
        Object empty = Composer.Companion.getEmpty();
        if (state == empty) {
            // A zero start lets the first tap on the block pass the debounce check.
            state = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(state);
        }
        MutableLongState longStateHolder = (MutableLongState) state;
        Object state2 = composer.rememberedValue();
        if (state2 == empty) {
            // Remembering the interaction source keeps press tracking tied to this call site
            // across recompositions.
            state2 = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(state2);
        }
        MutableInteractionSource borderStrokeHolder = (MutableInteractionSource) state2;
        // Null means the block responds to clicks without a ripple.
        IndicationNodeFactory indication = this.$hasIndication ? ComposeJavaCalls.rippleIndication(this.$bounded, this.$rippleRadius) : null;
        // A new callback is made on each call, but it shares the remembered time holder and the
        // same expanded state, so both the debounce window and the toggle carry over between
        // recompositions.
        SecondStepResultBlockKt$SecondStepResultBlock$lambda$1$3$$inlined$rippleClickable_ZoXql98$default$1$1 secondStepResultBlockKt$SecondStepResultBlock$lambda$1$3$$inlined$rippleClickable_ZoXql98$default$1$1 = new SecondStepResultBlockKt$SecondStepResultBlock$lambda$1$3$$inlined$rippleClickable_ZoXql98$default$1$1(this.$delayMillis, longStateHolder, this.$expanded, this.$orderBlock);
        // ComposeJavaCalls.clickableModifier receives the interaction source, the optional ripple,
        // the enabled flag, the label, the role and the toggle callback. Its result is what this
        // function returns.
        Modifier clickableModifier = ComposeJavaCalls.clickableModifier(modifier, borderStrokeHolder, indication, this.$enabled, this.$onClickLabel, this.$role, secondStepResultBlockKt$SecondStepResultBlock$lambda$1$3$$inlined$rippleClickable_ZoXql98$default$1$1);
        composer.endReplaceGroup();
        return clickableModifier;
    }
}
