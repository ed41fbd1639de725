/*
 * Renders one item of a Compose lazy list, with the index field choosing among three bodies. Cases
 * 0 and 1 draw the ElementUI at the item position of a ContainerUI through two different element
 * renderers. Any other value draws a CheckPaymentBasketItemUI from a List, followed by a divider.
 * apply receives the item scope, the item position, the Composer and the caller's change flags;
 * each body derives its own flags, then either skips or opens a movable group keyed by the
 * position.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.common.sdUI.uiMoodel.ContainerUI;
import ru.zentevia.common.sdUI.uiMoodel.ElementUI;
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;
import ru.zentevia.features.basket.logic.purchaseResult.model.CheckPaymentBasketItemUI;

public final class ComposableItemContent implements QuadFunction {
    public final int index;
    /**
     * items holds the ContainerUI for cases 0 and 1 and the basket List otherwise; it is cast per
     * case, so a mismatched type throws ClassCastException.
     */
    public final Object items;
    /**
     * callback is handed to the element renderers as is, and for basket items it is wrapped in a
     * remembered MultiCaseLambda2.
     */
    public final ValueFunction callback;

    public ComposableItemContent(Object content, ValueFunction valueFunction, int i) {
        this.index = i;
        this.items = content;
        this.callback = valueFunction;
    }

    @Override
    public final Object apply(Object itemScope, Object itemIndex, Object composerObject, Object changedFlags) {
        int i = this.index;
        int i2 = 16;
        boolean indexChanged = true;
        ValueFunction valueFunction = this.callback;
        Object content = this.items;
        switch (i) {
            case 0:
                ContainerUI containerUI = (ContainerUI) content;
                int intValue = ((Integer) itemIndex).intValue();
                Composer composer = (Composer) composerObject;
                int intValue2 = ((Integer) changedFlags).intValue();
                // When the caller left bits 16 and 32 clear, the composer is asked whether the
                // position changed, giving 32 if it did and 16 if not; bits the caller supplied
                // are kept.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : i2;
                }
                int i3 = intValue2;
                // The body is skipped only when bit 1 is clear and bits 16 and 128 are set; for
                // example, flags of 32 from a changed position always lead to execution.
                if (!composer.shouldExecute((i3 & 145) != 144, i3 & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    // Keying the group by the position ties each item's slot state to that key;
                    // the group is closed by endReplaceGroup.
                    composer.startMovableGroup(333003841, itemIndex);
                    ElementUI elementUI = (ElementUI) containerUI.getElements().get(intValue);
                    ElementUiRenderer.renderElement(elementUI, null, valueFunction, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 1:
                ContainerUI containerUI2 = (ContainerUI) content;
                int intValue3 = ((Integer) itemIndex).intValue();
                Composer composer2 = (Composer) composerObject;
                int intValue4 = ((Integer) changedFlags).intValue();
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : i2;
                }
                int i4 = intValue4;
                if (!composer2.shouldExecute((i4 & 145) != 144, i4 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    OpaqueKey opaqueKey2 = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    composer2.startMovableGroup(-1264248765, itemIndex);
                    ElementUI elementUI2 = (ElementUI) containerUI2.getElements().get(intValue3);
                    ElementComposables.ElementContent(elementUI2, null, valueFunction, composer2, 0);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                List basketItems = (List) content;
                int intValue5 = ((Integer) itemIndex).intValue();
                Composer composer3 = (Composer) composerObject;
                int intValue6 = ((Integer) changedFlags).intValue();
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : i2;
                }
                int i5 = intValue6;
                if (!composer3.shouldExecute((i5 & 145) != 144, i5 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    OpaqueKey opaqueKey3 = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    composer3.startMovableGroup(966408865, itemIndex);
                    CheckPaymentBasketItemUI checkPaymentBasketItemUI = (CheckPaymentBasketItemUI) basketItems.get(intValue5);
                    // The item's callback wrapper is rebuilt when callback or the list changed,
                    // when the flags masked with 112 equal 32 (position changed), or when the
                    // remembered slot is still empty; otherwise the stored MultiCaseLambda2 is
                    // reused.
                    boolean inputsChanged = composer3.changed(valueFunction) | composer3.changed(basketItems);
                    if ((i5 & 112) != 32) {
                        indexChanged = false;
                    }
                    boolean shouldRecreate = indexChanged | inputsChanged;
                    Object objT = composer3.rememberedValue();
                    if (shouldRecreate || objT == Composer.Companion.getEmpty()) {
                        objT = new MultiCaseLambda2(valueFunction, basketItems, intValue5, 2);
                        composer3.updateRememberedValue(objT);
                    }
                    ItemInBasketKt.ItemInBasket(checkPaymentBasketItemUI, (ValueFunction) objT, null, composer3, 0);
                    // The divider sits in its own replace group, so the slot layout stays the same
                    // shape whether or not this position draws one.
                    composer3.startReplaceGroup(966417221);
                    // Divider after every item except the last one
                    if (basketItems.size() - 1 != intValue5) {
                        ZenteviaTheme.INSTANCE.getClass();
                        // The divider takes the theme's divider color and a modifier built from a
                        // theme dimension.
                        long j = ZenteviaTheme.getColors(composer3).getDivider();
                        androidx.compose.material3.t.a(androidx.compose.foundation.layout.b.o(Modifier.Companion, ZenteviaTheme.getDimens(composer3).e), 0.0f, j, composer3, 0, 2);
                    }
                    composer3.endReplaceGroup();
                    // Two endReplaceGroup calls: the first closes the divider group, the second
                    // the movable item group.
                    composer3.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
