/*
 * Modifier factory for a product item's ripple click. Inside a composition it remembers two
 * objects across recompositions: a last-click-time state starting at 0 and a
 * MutableInteractionSource. It then builds a ripple indication and a click action that captures
 * the remembered time. Finally it returns the incoming modifier extended by
 * ComposeJavaCalls.clickableModifier. The remembered state is what lets the click action's
 * debounce survive recomposition.
 */
package ru.zentevia.core.compose_design_system.components.relatedProducts;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function3;

import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeJavaCalls;

public final class ProductItemKt$ProductItem_HYR8e34$lambda$2$0$$inlined$rippleClickable_ZoXql98$default$1 implements Function3 {
    public final boolean $enabled;
    public final boolean $bounded;
    public final boolean $selected;
    public final String $contentDescription;
    public final Role $role;
    public final Long $debounceMillis;
    public final Function2 $onClick;
    public final ProductUIModel $product;
    public final float $rippleRadius;

    /**
     * The ripple radius arrives as the third argument f, between the two booleans z2 and z3, so
     * callers must keep this positional order.
     */
    public ProductItemKt$ProductItem_HYR8e34$lambda$2$0$$inlined$rippleClickable_ZoXql98$default$1(boolean z, boolean z2, float f, boolean z3, String str, Role role, Long l, Function2 onClick, ProductUIModel productUIModel) {
        this.$enabled = z;
        this.$bounded = z2;
        this.$selected = z3;
        this.$contentDescription = str;
        this.$role = role;
        this.$debounceMillis = l;
        this.$onClick = onClick;
        this.$product = productUIModel;
        this.$rippleRadius = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier $this$composed = (Modifier) obj;
        Composer $composer = (Composer) obj2;
        // Opens a replaceable group that must be closed by the endReplaceGroup call before
        // returning. An unbalanced group would corrupt the composer's slot table.
        $composer.startReplaceGroup(-253619159);
        OpaqueKey opaqueKey = (OpaqueKey) ComposerKt.getInvocation();
        // Remembered values are read back by position in the group. This long state must stay the
        // first remembered value and the interaction source the second. Swapping them would make
        // the casts below fail on recomposition.
        Object rememberedState = $composer.rememberedValue();
        Composer.Companion.getClass();
        Object empty = Composer.Companion.getEmpty();
        // On the first composition nothing is stored yet, so a state starting at 0 is created and
        // saved. Starting from 0 means the first real click is always past any debounce window,
        // because the current epoch time is far larger. Later recompositions get the same object
        // back.
        if (rememberedState == empty) {
            rememberedState = SnapshotLongStateKt.mutableLongStateOf(0L);
            $composer.updateRememberedValue(rememberedState);
        }
        MutableLongState lastClickTime = (MutableLongState) rememberedState;
        Object rememberedSource = $composer.rememberedValue();
        // Same remember pattern for the interaction source, so press and hover interactions keep
        // one source for the life of this group.
        if (rememberedSource == empty) {
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            $composer.updateRememberedValue(rememberedSource);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
        // A ripple indication is built only when $enabled is true; otherwise null is passed as the
        // indication.
        IndicationNodeFactory indication = this.$enabled ? ComposeJavaCalls.rippleIndication(this.$bounded, this.$rippleRadius) : null;
        Function2 onClick = this.$onClick;
        ProductUIModel productUIModel = this.$product;
        Long l = this.$debounceMillis;
        // A new click action is made on each invocation, but it captures the remembered
        // lastClickTime. The debounce history is therefore shared across recompositions rather
        // than reset.
        ProductItemKt$ProductItem_HYR8e34$lambda$2$0$$inlined$rippleClickable_ZoXql98$default$1$1 clickAction = new ProductItemKt$ProductItem_HYR8e34$lambda$2$0$$inlined$rippleClickable_ZoXql98$default$1$1(l,
                lastClickTime, onClick, productUIModel);
        Modifier modifierA = ComposeJavaCalls.clickableModifier($this$composed, interactionSource, indication, this.$selected, this.$contentDescription, this.$role, clickAction);
        $composer.endReplaceGroup();
        return modifierA;
    }
}
