/*
 * Renders one of two Compose contents depending on which constructor built the instance: the
 * constructor sets `kind` and fills the three object slots, and `invoke` casts those slots back to
 * their types for that kind. Kind 0 draws the first-step top bar. It passes the number and GEO
 * model, a modifier built from the provider, the theme's top-bar background colour on a rectangle
 * shape, and a shadow. Kind 1 draws a purchase-result list item: a message block, then an optional
 * promo block with spacing when an eco model is present, then a body text. `callback` goes to the
 * top bar in kind 0 and to the message and promo blocks in kind 1.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;
import ru.zentevia.features.basket.logic.common.model.GEOUIModel;
import ru.zentevia.features.basket.logic.purchaseResult.model.EcoBlockUIModel;
import ru.zentevia.features.basket.logic.purchaseResult.model.MessageBlockUI;
import ru.zentevia.features.basket.logic.purchaseResult.model.TypeOfPurchase;
import ru.zentevia.features.basket.ui.firstStep.components.FirstStepTopBarKt;
import ru.zentevia.features.basket.ui.purchaseResult.components.MessageBlockKt;

public final class BasketPurchaseComposable implements Function3 {

    /**
     * Set to 0 by the first constructor and 1 by the second; `invoke` treats any non-zero value as
     * the second mode.
     */
    public final int kind;
    /**
     * The three slots hold different types per kind, so the casts in `invoke` only hold when
     * `kind` matches the constructor that filled them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final ValueFunction callback;

    public BasketPurchaseComposable(ModifierProvider modifierProvider, Integer num, GEOUIModel gEOUIModel, ValueFunction listener) {
        this.kind = 0;
        this.first = modifierProvider;
        this.second = num;
        this.third = gEOUIModel;
        this.callback = listener;
    }

    /**
     * `ecoBlockUIModel` may be null; `invoke` then omits the promo block and its spacing.
     */
    public BasketPurchaseComposable(TypeOfPurchase typeOfPurchase, MessageBlockUI messageBlockUIModel, ValueFunction flowDataProvider, EcoBlockUIModel ecoBlockUIModel) {
        this.kind = 1;
        this.first = typeOfPurchase;
        this.second = messageBlockUIModel;
        this.callback = flowDataProvider;
        this.third = ecoBlockUIModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ModifierProvider modifierProvider = (ModifierProvider) first;
                Integer num = (Integer) second;
                GEOUIModel gEOUIModel = (GEOUIModel) third;
                TransitionProvider transitionProvider = (TransitionProvider) obj;
                Composer composer = (Composer) obj2;
                OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                Modifier.Companion companion = Modifier.Companion;
                // The modifier starts from `Modifier.Companion`, is decorated by the provider with
                // an alignment value, and then receives `BasketWorkSections.ItemWidth` before the
                // background and shadow are added.
                Modifier modifier = androidx.compose.foundation.layout.s.e(modifierProvider.decorate(companion, Alignment.Companion.c), BasketWorkSections.ItemWidth);
                // The trailing zeros pass no change or default bits, so the top bar treats every
                // argument as supplied.
                FirstStepTopBarKt.FirstStepTopBar(num, gEOUIModel, ShadowModifierKt.withShadow(androidx.compose.foundation.a.a(modifier, ZenteviaTheme.getColors(composer).getTopBarBackground(), RectangleShapes.INSTANCE)), this.callback, composer, 0, 0);
                return Unit.INSTANCE;
            }
            default: {
                TypeOfPurchase typeOfPurchase = (TypeOfPurchase) first;
                MessageBlockUI messageBlockUIModel = (MessageBlockUI) second;
                EcoBlockUIModel ecoBlockUIModel = (EcoBlockUIModel) third;
                ListItemScope itemScope = (ListItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Masking with 0x11 keeps bits 0 and 4; only the exact value 16 lets the composer
                // skip. For example, flags 16 gives 16 (may skip), 0 gives 0 (run) and 17 gives 17
                // (run).
                boolean hasChanges = (intValue & 0x11) != 16;
                int forceBit = intValue & 1;
                Composer impl = (Composer) composer2;
                // When execution is not needed, the else branch skips to the group end, so the
                // output from the previous composition stays in place.
                if (impl.shouldExecute(hasChanges, forceBit)) {
                    OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier paddedModifier = androidx.compose.foundation.layout.b.q(companion, ZenteviaTheme.getDimens(impl).getHorizontalPadding(), 0.0f, 2);
                    ValueFunction eventsCallback = this.callback;
                    MessageBlockKt.MessageBlock(typeOfPurchase, messageBlockUIModel, paddedModifier, eventsCallback, impl, 0, 0);
                    // Each branch opens exactly one replace group with its own key, and the single
                    // `endReplaceGroup` after them closes whichever was opened; this keeps the
                    // slots of the null and non-null cases apart.
                    if (ecoBlockUIModel == null) {
                        impl.startReplaceGroup(-499683284);
                    } else {
                        impl.startReplaceGroup(-499683283);
                        // Only whether the eco model is present matters here; `PromoBlock` gets
                        // null and the events callback, followed by a layout element sized by the
                        // theme's block spacing.
                        PromoBlock.render(null, eventsCallback, impl, 0);
                        androidx.compose.foundation.layout.b.e(impl, androidx.compose.foundation.layout.s.e(companion, ZenteviaTheme.getDimens(impl).getBlockSpacing()));
                    }
                    impl.endReplaceGroup();
                    String string = AppUtils.getString(impl, R.string.compose_basket_purchase_after_purchase_text_below_main_content);
                    FillElement fill = androidx.compose.foundation.layout.s.a;
                    companion.then(fill);
                    // The theme's bottom padding is placed in the fourth padding slot of the text
                    // modifier below.
                    float topPadding = ZenteviaTheme.getDimens(impl).getBottomPadding();
                    // The body typography is copied with the body text colour and its font size
                    // converted through `fontSizeToEm`.
                    TextStyle style = TextStyle.a(ZenteviaTheme.getTypography(impl).bodyText, ZenteviaTheme.getColors(impl).getBodyTextColor(), TextStyleUtils.fontSizeToEm(ZenteviaTheme.getTypography(impl).bodyText.a.b, impl), null, null, 0L, 0, 0L, null, null, 16777212);
                    // The text modifier is the fill element with horizontal theme padding, then
                    // the padding value from above.
                    androidx.compose.material3.d1.b(string, androidx.compose.foundation.layout.b.s(androidx.compose.foundation.layout.b.q(fill, ZenteviaTheme.getDimens(impl).getHorizontalPadding(), 0.0f, 2), 0.0f, 0.0f, 0.0f, topPadding, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65532);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
