/*
 * Builds the clickable modifier for a seller header during composition. It remembers a click
 * timestamp and an interaction source so both survive recomposition, and creates an indication
 * only when ripple is enabled. It then passes these, with enabled, label and role, to
 * androidx.compose.foundation.c.a, along with the nested $1$1 handler that debounces and sends the
 * seller click. The modifier from that call replaces the incoming one as the return value.
 */
package ru.zentevia.features.basket.ui.firstStep.components;

import androidx.compose.material3.o0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function3;

import ru.zentevia.features.basket.logic.firstStep.models.SellerUIModel;

import unnamed.BorderStrokeHolder;
import androidx.compose.foundation.Indication;
import androidx.compose.runtime.MutableLongState;
import unnamed.ValueFunction;

public final class SellerHeaderKt$SellerHeader$$inlined$rippleClickable_ZoXql98$default$1 implements Function3 {
    public final boolean enabled;

    public final String label;

    public final Role role;

    public final Long debounceInterval;

    public final ValueFunction onClick;

    public final SellerUIModel seller;

    public final float rippleRadius;

    public final boolean enableRipple;

    public final boolean unbounded;

    public SellerHeaderKt$SellerHeader$$inlined$rippleClickable_ZoXql98$default$1(boolean enableRipple, boolean unbounded, float rippleRadius,
            boolean enabled, String label, Role role, Long debounceInterval, ValueFunction onClick, SellerUIModel seller) {
        this.enableRipple = enableRipple;
        this.unbounded = unbounded;
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.debounceInterval = debounceInterval;
        this.onClick = onClick;
        this.seller = seller;
        this.rippleRadius = rippleRadius;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        Composer c = (Composer) composer;
        // It uses the same group key, -253619159, as the basket card modifier; the two remembered
        // values below live inside this group, which must be closed before returning.
        c.startReplaceGroup(-253619159);
        OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
        Object invalidate = c.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A timestamp starting at 0 makes the first click always pass the debounce check.
        if (invalidate == empty) {
            invalidate = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
            c.updateRememberedValue(invalidate);
        }
        MutableLongState lastClickTime = (MutableLongState) invalidate;
        // The slot order matters: this second rememberedValue read must stay after the timestamp
        // read, because remembered values are matched by call position.
        invalidate = c.rememberedValue();
        if (invalidate == empty) {
            invalidate = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            c.updateRememberedValue(invalidate);
        }
        BorderStrokeHolder interactionSource = (BorderStrokeHolder) invalidate;
        // No indication is passed when enableRipple is false; otherwise it comes from o0.b, which
        // gets rippleRadius and unbounded with 4 and 0L as fixed arguments.
        Indication ripple = this.enableRipple ? o0.b(this.rippleRadius, 4, 0L, this.unbounded) : null;
        ValueFunction debouncedCallback = this.onClick;
        SellerUIModel clickedSeller = this.seller;
        Long debounce = this.debounceInterval;
        // Each recomposition creates a new handler, but all of them share the remembered
        // lastClickTime, so rapid clicks are still debounced across recompositions.
        modifier = androidx.compose.foundation.c.a(modifier, interactionSource, ripple, this.enabled, this.label, this.role,  new SellerHeaderKt$SellerHeader$$inlined$rippleClickable_ZoXql98$default$1$1(debounce,
                lastClickTime, debouncedCallback, clickedSeller));
        c.endReplaceGroup();
        return modifier;
    }
}
