/*
 * Compose function that shows the purchase result as a horizontally centred LazyColumn. It
 * compares its five inputs with the previous composition and packs the result into a bitmask. That
 * mask decides whether to skip the body and whether to rebuild the remembered list content lambda.
 * Afterwards it registers a restart block that reruns it with the same arguments.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Alignment;

import ru.zentevia.features.basket.logic.purchaseResult.model.EcoBlockUIModel;
import ru.zentevia.features.basket.logic.purchaseResult.model.MessageBlockUI;
import ru.zentevia.features.basket.logic.purchaseResult.model.TypeOfPurchase;

public abstract class PurchaseResultContent2 {
    public static final void PurchaseResultBlock(ImmutableList data, TypeOfPurchase typeOfPurchase, MessageBlockUI messageBlockUI, EcoBlockUIModel ecoBlockUIModel, ValueFunction header, Composer composer, int $changed) {
        int $dirty;
        // Calling getClass on a null header throws NullPointerException before any composition
        // work starts.
        header.getClass();
        Composer $composer2 = composer;
        $composer2.startRestartGroup(-1095777522);
        // Each parameter has three bits in $changed; when the caller left them zero, the composer
        // is asked and writes 4/2, 32/16, 256/128, 2048/1024 or 16384/8192 for changed/unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(data) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(typeOfPurchase.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(messageBlockUI) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(ecoBlockUIModel) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(header) ? 16384 : 8192;
        }
        // With every input unchanged and bit 0 clear, $dirty is 2|16|128|1024|8192 = 9362, so the
        // body may be skipped. If only data changed, 9364 & 9363 = 9360, so it runs.
        if ($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            OpaqueKey f = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // True when any of the five inputs was reported changed, which forces a new content
            // lambda even if one is remembered.
            boolean invalid$iv = ((57344 & $dirty) == 16384) | (($dirty & 14) == 4) | (($dirty & 112) == 32) | (($dirty & 896) == 256) | (($dirty & 7168) == 2048);
            Composer $composer22 = $composer2;
            Object it$iv = $composer22.rememberedValue();
            if (!invalid$iv) {
                Composer.Companion.getClass();
            }
            // Rebuild the list content when an input changed or nothing is remembered yet
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                // Captures the current inputs; the remembered instance is reused on later passes
                // until an input changes.
                PurchaseResultListContent listContent = new PurchaseResultListContent(header, data, ecoBlockUIModel, messageBlockUI, typeOfPurchase);
                $composer22.updateRememberedValue(listContent);
                it$iv = listContent;
            }
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, null, false, null, centerHorizontally, null, false, null, (kotlin.jvm.functions.Function1) it$iv, $composer2, 196608, 479);
        } else {
            $composer2.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed, so it gets a block that calls back
        // with the same data, type, blocks, header and $changed.
        RecomposeScopeImpl w = (RecomposeScopeImpl) $composer2.endRestartGroup();
        if (w != null) {
            w.updateScope(new PurchaseResultContent(data, typeOfPurchase, messageBlockUI, ecoBlockUIModel, header, $changed, 0));
        }
    }
}
