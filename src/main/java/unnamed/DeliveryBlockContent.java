/*
 * Composes the chip rows of a delivery block inside a column scope. caseSwitcher picks the
 * content: 0 draws one chip per by-agreement item, and any other value draws one chip per delivery
 * type. In that second mode the type list may be shortened, and a clickable text wired to the same
 * clickHandler is added. Each chip's click callback is a SwitchCallback cached in the composer and
 * rebuilt only when the handler or the item changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryByAgreement;
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel;
import ru.zentevia.features.basket.logic.secondStep.models.TypesOfDelivery;
import ru.zentevia.features.basket.ui.secondStep.components.DeliveryBlockKt$DeliveryBlock$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$1;

public final class DeliveryBlockContent implements Function3 {
    /**
     * 0 selects the by-agreement chips; every other value selects the delivery-type chips.
     */
    public final int caseSwitcher;
    public final DeliveryDataModel deliveryDataModel;
    /**
     * Passed into every chip's SwitchCallback and straight into the click modifier of the extra
     * text.
     */
    public final ValueFunction clickHandler;

    public DeliveryBlockContent(DeliveryDataModel deliveryDataModel, ValueFunction function1, int input) {
        this.caseSwitcher = input;
        this.deliveryDataModel = deliveryDataModel;
        this.clickHandler = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = false;
        DeliveryDataModel model = this.deliveryDataModel;

        switch (this.caseSwitcher) {
            case 0: {
                ComposableColumnScope DeliveryBlock = (ComposableColumnScope) obj;
                Composer heartState = (Composer) obj2;
                int resulted = (Integer) obj3;

                DeliveryBlock.getClass();
                // The body is allowed unless bit 4 is set and bit 0 is clear. With resulted 16, 16
                // & 0x11 is 16 and z stays false; with 17 the masked value is 17 and z becomes
                // true. shouldExecute still makes the final decision.
                if ((resulted & 0x11) != 16) {
                    z = true;
                }
                if (heartState.shouldExecute(z, (resulted & 1))) {
                    OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    // Items are drawn in list order; an empty list draws no chips and still
                    // returns Unit.
                    for (final DeliveryByAgreement agreement : (Iterable<DeliveryByAgreement>) model.byAgreement.items) {
                        String agreementName = agreement.name;
                        boolean isSelect = agreement.isSelect;
                        ValueFunction onItemClick = this.clickHandler;
                        // Uses a bitwise OR rather than || so both changed checks always run and
                        // the composer records both values on every pass.
                        boolean changed = heartState.changed(onItemClick) | heartState.changed(agreement);
                        Object val = heartState.rememberedValue();
                        // The stored callback is reused across recompositions unless an input
                        // changed or nothing is stored yet, so Chip gets the same object when
                        // nothing changed.
                        if (changed || val == Composer.Companion.getEmpty()) {
                            // Here SwitchCallback gets tag 22 and the agreement; the type chips
                            // pass 23 and a TypesOfDelivery.
                            val = new SwitchCallback(22, onItemClick, agreement);
                            heartState.updateRememberedValue(val);
                        }
                        ChipKt.Chip(agreementName, isSelect, (ValueFunction) val, null, null, false, heartState, 0, 120);
                    }
                }
                else {
                    heartState.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Read before the casts; when it is false, the list below may be cut and the extra
                // text may appear.
                boolean isVisibleByAgreement = model.isVisibleByAgreement();
                ComposableColumnScope DeliveryBlock = (ComposableColumnScope) obj;
                Composer heartState = (Composer) obj2;
                int resulted = (Integer) obj3;

                DeliveryBlock.getClass();
                boolean reson;
                if ((resulted & 0x11) != 16) {
                    reson = true;
                } else {
                    reson = false;
                }
                if (heartState.shouldExecute(reson, (resulted & 1))) {
                    OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    // Opens a keyed group around the chip loop; endReplaceGroup right after the
                    // loop closes it, so the two calls must stay paired.
                    heartState.startReplaceGroup(698609460);
                    Iterable typeOfDeliveryList;
                    boolean isVisibleButtonMore = model.isVisibleButtonMore();
                    List types = model.types;
                    // When shown by agreement, every type is listed and the extra text is not
                    // drawn.
                    if (!isVisibleByAgreement) {
                        // the last type is hidden behind the "more" button
                        int count = isVisibleButtonMore ? types.size() - 1 : types.size();
                        // Example: with 5 types and the more button on, count is 4 and d0 receives
                        // 4; with the button off it receives 5.
                        typeOfDeliveryList = CollectionsKt.d0(types, count);
                    } else {
                        typeOfDeliveryList = types;
                    }

                    for (Object item : typeOfDeliveryList) {
                        final TypesOfDelivery delivery = (TypesOfDelivery) item;
                        String title = AppUtils.getString2(heartState, delivery.name);
                        final boolean isSelected = delivery.isSelected;
                        final ValueFunction onItemClick = this.clickHandler;
                        boolean changed = heartState.changed(onItemClick) | heartState.changed(delivery);
                        Object val = heartState.rememberedValue();
                        if (changed || val == Composer.Companion.getEmpty()) {
                            final int name = 23;
                            val = new SwitchCallback(name, onItemClick, delivery);
                            heartState.updateRememberedValue(val);
                        }

                        ChipKt.Chip(title, isSelected, (ValueFunction) val, null, null, false, heartState, 0, 120);
                    }
                    // Closes the loop's group; it runs even when the type list is empty.
                    heartState.endReplaceGroup();
                    // The text appears only with the more button on and the by-agreement mode off,
                    // the same condition that cut the list above.
                    if (isVisibleButtonMore && !isVisibleByAgreement) {
                        heartState.startReplaceGroup(182698978);
                        String toggleButtonText = AppUtils.getString2(heartState, 2131953516);
                        Modifier modifierDimens = androidx.compose.foundation.layout.b.q(Modifier.i0, 0.0f, ZenteviaTheme.getDimens(heartState).getVerticalSpacing(), 1);
                        TextStyle textStyle = ZenteviaTheme.getTypography(heartState).buttonText;
                        TextStyle toggleButtonTextStyle = TextStyle.a(ZenteviaTheme.getTypography(heartState).buttonText, ZenteviaTheme.getColors(heartState).getAccentText(), TextStyleUtils.fontSizeToEm(textStyle.a.b, heartState), null, null, 0L, 0, 0L, null, null, 16777212);
                        final ValueFunction finalOnItemClick = this.clickHandler;
                        // Clicks on this text go to clickHandler itself, not to a per-item
                        // SwitchCallback.
                        androidx.compose.material3.d1.b(toggleButtonText, androidx.compose.ui.a.a(modifierDimens, androidx.compose.ui.platform.f.a, new DeliveryBlockKt$DeliveryBlock$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$1(false, true, Dp.d, true, null, null, null, finalOnItemClick)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, toggleButtonTextStyle, heartState, 0, 0, 65532);
                    } else {
                        // Opens a group with a different key so that the endReplaceGroup below
                        // always has a group to close, whichever branch ran.
                        heartState.startReplaceGroup(176832538);
                    }

                    heartState.endReplaceGroup();

                }
                else {
                    heartState.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }

    }
}
