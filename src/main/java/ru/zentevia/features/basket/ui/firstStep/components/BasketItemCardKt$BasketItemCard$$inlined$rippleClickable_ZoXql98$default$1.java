/*
 * Builds the clickable modifier for a basket item card during composition. It remembers a click
 * timestamp and an interaction source across recompositions and chooses the indication. It then
 * hands these, with enabled, label and role, to androidx.compose.foundation.c.a, together with the
 * nested $1$1 handler that applies the debounce and sends the work click. The modifier that call
 * returns is what this lambda returns.
 */
package ru.zentevia.features.basket.ui.firstStep.components;

import androidx.compose.material3.o0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function3;

import unnamed.BorderStrokeHolder;
import androidx.compose.foundation.Indication;
import androidx.compose.runtime.MutableLongState;
import unnamed.ValueFunction;

public final class BasketItemCardKt$BasketItemCard$$inlined$rippleClickable_ZoXql98$default$1 implements Function3 {
    public final boolean enabled;

    public final String label;

    public final Role role;

    public final Long debounceInterval;

    public final ValueFunction onClick;

    public final long workId;

    public final float rippleRadius;

    public final boolean enableRipple;

    public final boolean unbounded;

    public BasketItemCardKt$BasketItemCard$$inlined$rippleClickable_ZoXql98$default$1(boolean enableRipple, boolean unbounded, float rippleRadius, boolean enabled, String label, Role role, Long debounceInterval, ValueFunction onClick, long workId) {
        this.enableRipple = enableRipple;
        this.unbounded = unbounded;
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.debounceInterval = debounceInterval;
        this.onClick = onClick;
        this.workId = workId;
        this.rippleRadius = rippleRadius;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        Composer c = (Composer) composer;
        // The replace group keyed -253619159 scopes the two remembered slots below;
        // endReplaceGroup must be reached before the return.
        c.startReplaceGroup(-253619159);
        OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
        Object invalidate = c.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Remembered slots are matched by position, so the timestamp must stay the first
        // rememberedValue read and the interaction source the second; swapping them would give
        // each the other's stored object.
        if (invalidate == empty) {
            // Starting at 0 means the first click is measured against the epoch and always passes
            // the debounce check.
            invalidate = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
            c.updateRememberedValue(invalidate);
        }
        MutableLongState lastClickTime = (MutableLongState) invalidate;
        invalidate = c.rememberedValue();
        if (invalidate == empty) {
            invalidate = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            c.updateRememberedValue(invalidate);
        }
        BorderStrokeHolder interactionSource = (BorderStrokeHolder) invalidate;
        // With enableRipple false, null is passed as the indication; otherwise the value comes
        // from o0.b, which gets rippleRadius and unbounded with 4 and 0L as fixed arguments.
        Indication ripple = this.enableRipple ? o0.b(this.rippleRadius, 4, 0L, this.unbounded) : null;
        ValueFunction debouncedCallback = this.onClick;
        long clickedWorkId = this.workId;
        Long debounce = this.debounceInterval;
        // Every handler built on a recomposition captures the same remembered lastClickTime, so
        // the debounce carries over even though a new handler object is created each time.
        modifier = androidx.compose.foundation.c.a(modifier, interactionSource, ripple, this.enabled, this.label, this.role,  new BasketItemCardKt$BasketItemCard$$inlined$rippleClickable_ZoXql98$default$1$1(debounce,
                lastClickTime, debouncedCallback, clickedWorkId));
        c.endReplaceGroup();
        return modifier;
    }
}
