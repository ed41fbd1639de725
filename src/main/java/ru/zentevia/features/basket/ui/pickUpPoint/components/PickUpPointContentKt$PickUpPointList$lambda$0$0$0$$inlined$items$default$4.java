/*
 * Renders one row of the pick-up point lazy list. From the item scope, index, composer and changed
 * mask, it takes the DeliveryItemModel at that index and shows it with DeliveryItemContent. It
 * attaches a click handler that sends the model's id to onClick and adds a spacer below the row.
 * Change bits for the scope and the index are filled in before the run decision, and the row
 * content sits in one replace group.
 */
package ru.zentevia.features.basket.ui.pickUpPoint.components;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel;

import unnamed.DeliveryItemComposables;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import unnamed.ComposeJavaCalls;
import unnamed.ValueFunction;

public final class PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$4 implements Function4 {
    public final List $items;
    public final ValueFunction $itemContent;

    public PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$4(List list, ValueFunction itemContent) {
        this.$items = list;
        this.$itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyItemScope lazyItemScope = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer $composer = (Composer) p3;
        int $changed = ((Number) p4).intValue();
        int $changed2 = $changed;
        // When neither the 2 nor the 4 bit of $changed is set, the scope's state is unknown, so
        // the composer is asked: 4 marks it changed and 2 unchanged.
        if (($changed & 6) == 0) {
            $changed2 |= $composer.changed(lazyItemScope) ? 4 : 2;
        }
        // The index is handled the same way in the 16/32 bits; for example, $changed=0 with an
        // unchanged index adds 16.
        if (($changed & 48) == 0) {
            $changed2 |= $composer.changed(index) ? 32 : 16;
        }
        Composer composerImpl = $composer;
        // Mask 147 keeps bits 1, 2, 16 and 128. With $changed=128 and both the scope and the index
        // unchanged, $changed2 is 128+2+16=146, so false is passed. A changed scope gives 148, and
        // 148&147=144, so true is passed.
        if (composerImpl.shouldExecute(($changed2 & 147) != 146, $changed2 & 1)) {
            OpaqueKey opaqueKey = (OpaqueKey) ComposerKt.getInvocation();
            // The list must hold at least index+1 items, or get throws IndexOutOfBoundsException.
            DeliveryItemModel model = (DeliveryItemModel) this.$items.get(index);
            composerImpl.startReplaceGroup(576210242);
            ValueFunction onClick = this.$itemContent;
            // The non-short-circuit | runs both checks. The handler is rebuilt if either is true
            // or the slot equals Composer.Companion.getEmpty(), which keeps it tied to this row's model.
            boolean invalid$iv = composerImpl.changed(onClick) | composerImpl.changed(model);
            Object it$iv = composerImpl.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new PickUpPointContentKt$PickUpPointList$1$1$1$2$1$1(onClick, model);
                composerImpl.updateRememberedValue(it$iv);
            }
            // The remembered handler is cast to Function0, the interface
            // PickUpPointContentKt$PickUpPointList$1$1$1$2$1$1 implements.
            DeliveryItemComposables.DeliveryItemContent(model, (Function0) it$iv, null, composerImpl, 0, 4);
            Modifier.Companion alpha = Modifier.Companion;
            // Every row ends with a gap as tall as the theme's item spacing, so the gap also
            // follows the last item.
            SpacerKt.Spacer(ComposeJavaCalls.heightModifier(alpha, ZenteviaTheme.getDimens(composerImpl).getItemSpacing()), composerImpl, 0);
            // This closes the group opened before onClick is read; it is only reached in the
            // executing branch, which keeps it paired with startReplaceGroup.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
