/*
 * Renders the purchase result screen as a composable: related products shown in a grid, with
 * content built from the purchase type, message block and eco block. Each of the five parameters
 * gets a change slot in the flags, and the body runs only when those flags or the composer require
 * it. Three callback wrappers around eventsCallback are remembered and rebuilt only when that
 * callback instance changes. At the end, the function registers itself with the same arguments so
 * Compose can restart just this group.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;
import ru.zentevia.features.basket.logic.purchaseResult.model.EcoBlockUIModel;
import ru.zentevia.features.basket.logic.purchaseResult.model.MessageBlockUI;
import ru.zentevia.features.basket.logic.purchaseResult.model.TypeOfPurchase;
import ru.zentevia.features.basket.ui.purchaseResult.components.ComposableSingletons$RelatedProductsBlockKt;

public abstract class PurchaseResultScreen {
    public static final void PurchaseResultContent(ImmutableList productsUI, TypeOfPurchase typeOfPurchase, MessageBlockUI messageBlockUI, EcoBlockUIModel ecoBlockUIModel, ValueFunction eventsCallback, Composer composer, int i) {
        // Throws NullPointerException if eventsCallback is null.
        eventsCallback.getClass();
        composer.startRestartGroup(1756014934);
        // Each parameter owns three bits, shifted by 3 per parameter. A slot the caller left at 0
        // is filled with 4 if the value changed or 2 if it is the same; for example, changed
        // products give 4.
        int i2 = (i & 6) == 0 ? (composer.changed(productsUI) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composer.changed(typeOfPurchase.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(messageBlockUI) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(ecoBlockUIModel) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(eventsCallback) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and each slot's "same" bit. If all five are unchanged, i2 =
        // 2+16+128+1024+8192 = 9362, so the body may be skipped; changed products give 9360 and
        // force a run.
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // 0xe000 isolates eventsCallback's slot; a value of 16384 means it was marked changed.
            int i3 = i2 & 0xe000;
            boolean callbackChanged = i3 == 16384;
            // The three rememberedValue reads take consecutive slots, so their order must not
            // change between compositions. Each wrapper is recreated on first composition or when
            // the callback changed.
            Object remembered = composer.rememberedValue();
            if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new BasketActionCallback(eventsCallback, 5, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            Function2 itemAction = (Function2) remembered;
            boolean callbackChanged2 = i3 == 16384;
            Object remembered2 = composer.rememberedValue();
            if (callbackChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new EventDispatchFunction(eventsCallback, 2);
                composer.updateRememberedValue(remembered2);
            }
            ValueFunction firstAction = (ValueFunction) remembered2;
            boolean callbackChanged3 = i3 == 16384;
            Object remembered3 = composer.rememberedValue();
            if (callbackChanged3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new EventDispatchFunction(eventsCallback, 3);
                composer.updateRememberedValue(remembered3);
            }
            ValueFunction secondAction = (ValueFunction) remembered3;
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier modifier = ComposeJavaCalls.horizontalPaddingModifier(fill, ZenteviaTheme.getDimens(composer).getHorizontalPadding());
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2036892987, true, new CapturedComposableLambda((kotlin.jvm.functions.Function1) eventsCallback, productsUI, ecoBlockUIModel, messageBlockUI, typeOfPurchase), composer, 54);
            // i2 & 14 passes the products slot on to the grid as its first parameter's flags.
            RelatedProductsGridKt.RelatedProductsGrid(productsUI, itemAction, firstAction, secondAction, modifier, null, 0, content, ComposableSingletons$RelatedProductsBlockKt.lambda$654070436, composer, (i2 & 14) | 0x6c00000, 96);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composer.endRestartGroup();
        // When Compose returns no scope, there is nothing to restart and no lambda is registered.
        if (scope == null) {
            return;
        }
        scope.updateScope(new PurchaseResultContent(productsUI, typeOfPurchase, messageBlockUI, ecoBlockUIModel, eventsCallback, i, 1));
    }
}
