/*
 * Builds the clickable modifier for a not-available card. It remembers a last-click timestamp and
 * an interaction source in the composer, creates an indication object only when indication is
 * enabled, and wraps a debounced click callback that carries the badge, the event sink and both
 * ids. The constructor takes indicationRadius as its third argument but stores it last, so callers
 * must follow the parameter order rather than the field order.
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
import unnamed.NotAvailableWorkBadge;
import unnamed.ValueFactory;
import unnamed.ValueFunction;

public final class UnavailableSectionKt$NotAvailableItemCard$$inlined$rippleClickable_ZoXql98$default$1 implements Function3 {
    public final boolean $indicationEnabled$inlined;
    public final boolean $indicationBounded$inlined;
    public final boolean $enabled$inlined;
    public final String $onClickLabel$inlined;
    public final Role $role$inlined;
    public final Long $debounceMillis$inlined;
    public final NotAvailableWorkBadge $badge$inlined;
    public final ValueFunction $onEvent$inlined;
    public final long $masterId$inlined;
    public final long $workId$inlined;
    public final float $indicationRadius$inlined;

    public UnavailableSectionKt$NotAvailableItemCard$$inlined$rippleClickable_ZoXql98$default$1(
            final boolean indicationEnabled, final boolean indicationBounded, final float indicationRadius, final boolean enabled, final String onClickLabel, final Role role, final Long debounceMillis, final NotAvailableWorkBadge notAvailableWorkBadge,
            final ValueFunction valueFunction, final long masterId, final long workId) {
        this.$indicationEnabled$inlined = indicationEnabled;
        this.$indicationBounded$inlined = indicationBounded;
        this.$enabled$inlined = enabled;
        this.$onClickLabel$inlined = onClickLabel;
        this.$role$inlined = role;
        this.$debounceMillis$inlined = debounceMillis;
        this.$badge$inlined = notAvailableWorkBadge;
        this.$onEvent$inlined = valueFunction;
        this.$masterId$inlined = masterId;
        this.$workId$inlined = workId;
        this.$indicationRadius$inlined = indicationRadius;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier;
        Composer composer;
        modifier = (Modifier) obj;
        composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Calling getClass on a null modifier throws NullPointerException here, before any group
        // is opened.
        modifier.getClass();
        final Composer composerImpl = (Composer) composer;
        // This group must close with endReplaceGroup before returning, or the composer's group
        // structure is left unbalanced.
        composerImpl.startReplaceGroup(-253619159);
        OpaqueKey opaqueKey =
                (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
        Object lastClickTime = composerImpl.rememberedValue();
        Composer.Companion.getClass();
        Object empty = Composer.Companion.getEmpty();
        // The state is remembered so the timestamp survives recomposition; a fresh state on each
        // call would reset to 0 and defeat the debounce.
        if (lastClickTime == empty) {
            lastClickTime =
                    androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
            composerImpl.updateRememberedValue(lastClickTime);
        }
        MutableLongState longStateHolder = (MutableLongState) lastClickTime;
        Object interactionSource = composerImpl.rememberedValue();
        // This is the second slot in the group and is always read after the timestamp slot;
        // swapping the two reads would hand each value the other's slot.
        if (interactionSource == empty) {
            interactionSource =
                    androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composerImpl.updateRememberedValue(interactionSource);
        }
        BorderStrokeHolder borderStrokeHolder = (BorderStrokeHolder) interactionSource;
        // Stays null when indicationEnabled is false, so no indication object is passed on.
        ValueFactory valueFactory = null;
        if ($indicationEnabled$inlined) {
            valueFactory = o0.b(
                    $indicationRadius$inlined, 4,
                    0L,
                    $indicationBounded$inlined);
        }
        // A new callback is created on each invocation, but it shares the remembered state, so
        // debounce history carries across recompositions.
        UnavailableSectionKt$NotAvailableItemCard$$inlined$rippleClickable_ZoXql98$default$1$1 onClick = new UnavailableSectionKt$NotAvailableItemCard$$inlined$rippleClickable_ZoXql98$default$1$1($debounceMillis$inlined, longStateHolder, $badge$inlined,
                $onEvent$inlined, $masterId$inlined, $workId$inlined);
        Modifier clickableModifier = androidx.compose.foundation.c.a(modifier, borderStrokeHolder, valueFactory, $enabled$inlined,
                $onClickLabel$inlined, $role$inlined, onClick);
        composerImpl.endReplaceGroup();
        return clickableModifier;
    }
}
