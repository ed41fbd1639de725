/*
 * Builds the clickable Modifier for a basket item during composition. It remembers a last-click
 * time and an interaction source, and builds a ripple indication when asked. It hands these, with
 * the click settings, to ComposeJavaCalls.clickableModifier. The click action it installs is the
 * nested throttling handler class, which reads and updates the remembered last-click state across
 * recompositions.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function3;

import ru.zentevia.features.basket.logic.purchaseResult.model.CheckPaymentBasketItemUI;

public final class ItemInBasketKt$ItemInBasket$$inlined$rippleClickable_ZoXql98$default$1 implements Function3 {
    public final float $borderWidth;
    public final boolean $enabled;
    public final boolean $hasIndication;
    public final CheckPaymentBasketItemUI $this_ItemInBasket;
    /**
     * Minimum milliseconds between accepted clicks, or null for no throttling.
     */
    public final Long $timestamp;
    public final boolean $useNonSmartCastForBackend;
    public final Role $role;
    public final String $onClickLabel;
    public final ValueFunction $onClick;

    public ItemInBasketKt$ItemInBasket$$inlined$rippleClickable_ZoXql98$default$1(boolean hasIndication, boolean useNonSmartCastForBackend, float borderWidth, boolean enabled, String onClickLabel, Role role, Long timestamp, ValueFunction onClick, CheckPaymentBasketItemUI item) {
        this.$hasIndication = hasIndication;
        this.$useNonSmartCastForBackend = useNonSmartCastForBackend;
        this.$enabled = enabled;
        this.$onClickLabel = onClickLabel;
        this.$role = role;
        this.$timestamp = timestamp;
        this.$onClick = onClick;
        this.$this_ItemInBasket = item;
        this.$borderWidth = borderWidth;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // Must be paired with the endReplaceGroup below so the group structure stays balanced for
        // the composer.
        composer.startReplaceGroup(-253619159);
        OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
        // Remembered slots are matched by call order, so this read must stay before the
        // interaction source one; on first composition the composer returns its empty marker and a
        // new state is stored.
        Object lastClickState = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (lastClickState == empty) {
            // Starting at 0 means the first click is accepted whenever the current time is at
            // least timestamp.
            lastClickState = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(lastClickState);
        }
        MutableLongState lastClickHolder = (MutableLongState) lastClickState;
        // Remembering the interaction source means clickableModifier receives the same instance on
        // every recomposition.
        Object interactionSource = composer.rememberedValue();
        if (interactionSource == empty) {
            interactionSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(interactionSource);
        }
        androidx.compose.foundation.interaction.MutableInteractionSource interactionHolder = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource;
        // The indication is built only when hasIndication is true. Otherwise null goes to clickableModifier.
        androidx.compose.foundation.IndicationNodeFactory indication = this.$hasIndication
                ? ComposeJavaCalls.rippleIndication(this.$useNonSmartCastForBackend, this.$borderWidth)
                : null;
        // A new handler object is built on every composition, but the throttle state it reads is
        // the remembered one.
        ItemInBasketKt$ItemInBasket$$inlined$rippleClickable_ZoXql98$default$1$1 onClickAction = new ItemInBasketKt$ItemInBasket$$inlined$rippleClickable_ZoXql98$default$1$1(this.$timestamp,
                lastClickHolder, this.$onClick, this.$this_ItemInBasket);
        Modifier clickableModifier = ComposeJavaCalls.clickableModifier(modifier, interactionHolder, indication, this.$enabled, this.$onClickLabel, this.$role, onClickAction);
        composer.endReplaceGroup();
        return clickableModifier;
    }
}
