package ru.zentevia.features.basket.ui.firstStep.components;

import androidx.compose.material3.o0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function3;

import unnamed.BorderStrokeHolder;
import unnamed.LongStateHolder;
import unnamed.ValueFactory;
import unnamed.ValueFunction;

/**
 * Modifier factory for the master-only click target. It is the same setup as the badge-aware
 * factory, with a handler that ignores the badge.
 */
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
        modifier.getClass();
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key passed to i0 pairs with r(false) before the return, and both factories use the
        // same key value.
        composerImpl.i0(-253619159);
        OpaqueKey opaqueKey =
                androidx.compose.runtime.b.a;
        // The values are read in the same order on each composition, so adding a read before these
        // would shift which value each one gets.
        Object lastClickTime = composerImpl.T();
        Composer.a_4.getClass();
        Composer$Companion$Empty$1 empty = Composer.Companion.b;
        // The holder is created with 0L only when the value read is the Empty marker. Later
        // compositions reuse it, and so keep the last accepted click time.
        if (lastClickTime == empty) {
            lastClickTime =
                    androidx.compose.runtime.c.g(0L);
            composerImpl.t0(lastClickTime);
        }
        LongStateHolder longStateHolder = (LongStateHolder) lastClickTime;
        Object interactionSource = composerImpl.T();
        // The interaction source is kept in the same way across compositions.
        if (interactionSource == empty) {
            interactionSource =
                    androidx.compose.foundation.interaction.a.a();
            composerImpl.t0(interactionSource);
        }
        BorderStrokeHolder borderStrokeHolder = (BorderStrokeHolder) interactionSource;
        ValueFactory valueFactory = null;
        // A disabled indication leaves valueFactory null for the clickable call.
        if ($indicationEnabled$inlined) {
            valueFactory = o0.b(
                    $indicationRadius$inlined, 4,
                    0L,
                    $indicationBounded$inlined);
        }
        // The new handler captures the kept holder, so recomposition does not reset the debounce.
        UnavailableSectionKt$NotAvailableItemCard$lambda$1$1$0$$inlined$rippleClickable_ZoXql98$default$1$1 onClick = new UnavailableSectionKt$NotAvailableItemCard$lambda$1$1$0$$inlined$rippleClickable_ZoXql98$default$1$1($debounceMillis$inlined, longStateHolder, $onEvent$inlined,
                $masterId$inlined);
        Modifier clickableModifier = androidx.compose.foundation.c.a(modifier, borderStrokeHolder, valueFactory, $enabled$inlined,
                $onClickLabel$inlined, $role$inlined, onClick);
        composerImpl.r(false);
        return clickableModifier;
    }
}
