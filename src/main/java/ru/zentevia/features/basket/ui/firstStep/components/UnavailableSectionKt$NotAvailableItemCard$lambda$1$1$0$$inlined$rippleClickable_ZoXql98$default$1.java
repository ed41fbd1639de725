/*
 * Builds the clickable modifier for a card element that reports master clicks. It remembers a
 * last-click timestamp and an interaction source, adds an indication object only when enabled, and
 * attaches a debounced callback that reports a master click. Unlike the badge-aware variant, this
 * callback gets no badge or work id.
 */
package ru.zentevia.features.basket.ui.firstStep.components;

import androidx.compose.material3.o0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function3;

import unnamed.BorderStrokeHolder;
import androidx.compose.runtime.MutableLongState;
import unnamed.ValueFactory;
import unnamed.ValueFunction;

public final class UnavailableSectionKt$NotAvailableItemCard$lambda$1$1$0$$inlined$rippleClickable_ZoXql98$default$1 implements Function3 {
    public final boolean $indicationEnabled$inlined;
    public final boolean $indicationBounded$inlined;
    public final boolean $enabled$inlined;
    public final String $onClickLabel$inlined;
    public final Role $role$inlined;
    public final Long $debounceMillis$inlined;
    public final ValueFunction $onEvent$inlined;
    public final long $masterId$inlined;
    public final float $indicationRadius$inlined;

    /**
     * indicationRadius arrives as the third argument but is assigned last, so positional callers
     * must match this parameter order.
     */
    public UnavailableSectionKt$NotAvailableItemCard$lambda$1$1$0$$inlined$rippleClickable_ZoXql98$default$1(
            final boolean indicationEnabled, final boolean indicationBounded, final float indicationRadius, final boolean enabled, final String onClickLabel, final Role role, final Long debounceMillis, final ValueFunction valueFunction,
            final long masterId) {
        this.$indicationEnabled$inlined = indicationEnabled;
        this.$indicationBounded$inlined = indicationBounded;
        this.$enabled$inlined = enabled;
        this.$onClickLabel$inlined = onClickLabel;
        this.$role$inlined = role;
        this.$debounceMillis$inlined = debounceMillis;
        this.$onEvent$inlined = valueFunction;
        this.$masterId$inlined = masterId;
        this.$indicationRadius$inlined = indicationRadius;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier;
        Composer composer;
        modifier = (Modifier) obj;
        composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // A null modifier throws NullPointerException here, before the replace group opens.
        modifier.getClass();
        final Composer composerImpl = (Composer) composer;
        // The group is opened and closed within this call; an early return between here and
        // endReplaceGroup would leave it open.
        composerImpl.startReplaceGroup(-253619159);
        OpaqueKey opaqueKey =
                (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
        Object lastClickTime = composerImpl.rememberedValue();
        Composer.Companion.getClass();
        Object empty = Composer.Companion.getEmpty();
        // The state is created once per composition position, starting at 0, so the debounce
        // timestamp outlives recomposition even though each call builds a new callback object.
        if (lastClickTime == empty) {
            lastClickTime =
                    androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
            composerImpl.updateRememberedValue(lastClickTime);
        }
        MutableLongState longStateHolder = (MutableLongState) lastClickTime;
        Object interactionSource = composerImpl.rememberedValue();
        // Uses the slot after the timestamp; both slots are read in a fixed order each time, which
        // keeps them aligned.
        if (interactionSource == empty) {
            interactionSource =
                    androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composerImpl.updateRememberedValue(interactionSource);
        }
        BorderStrokeHolder borderStrokeHolder = (BorderStrokeHolder) interactionSource;
        ValueFactory valueFactory = null;
        // When indicationEnabled is false the indication stays null, and radius and bounded are
        // then ignored.
        if ($indicationEnabled$inlined) {
            valueFactory = o0.b(
                    $indicationRadius$inlined, 4,
                    0L,
                    $indicationBounded$inlined);
        }
        // The callback reads and writes the remembered state, so two quick taps across a
        // recomposition are still debounced together.
        UnavailableSectionKt$NotAvailableItemCard$lambda$1$1$0$$inlined$rippleClickable_ZoXql98$default$1$1 onClick = new UnavailableSectionKt$NotAvailableItemCard$lambda$1$1$0$$inlined$rippleClickable_ZoXql98$default$1$1($debounceMillis$inlined, longStateHolder, $onEvent$inlined,
                $masterId$inlined);
        Modifier clickableModifier = androidx.compose.foundation.c.a(modifier, borderStrokeHolder, valueFactory, $enabled$inlined,
                $onClickLabel$inlined, $role$inlined, onClick);
        composerImpl.endReplaceGroup();
        return clickableModifier;
    }
}
