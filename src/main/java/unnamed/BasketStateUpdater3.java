/*
 * Builds a new second-step basket UI state from an old one, with the branch fixed by mode at
 * construction. Mode 0 sets the street input's enabled flag, mode 1 sets the house input's flag,
 * and any other mode updates the order block's loyalty fields. Each branch copies nested immutable
 * models through copy$default, which replaces only the fields whose mask bits are clear and keeps
 * the rest.
 */
package unnamed;

import java.util.List;

import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType;
import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel;
import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel;
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataModel;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState;
import ru.zentevia.features.basket.logic.secondStep.models.StreetInputModel;

public final class BasketStateUpdater3 implements ValueFunction {
    public final int mode;
    public final boolean enabled;

    public BasketStateUpdater3(boolean z, int i) {
        this.mode = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                SecondStepBasketUIState updateState = (SecondStepBasketUIState) obj;
                List defaultItems = SecondStepBasketViewModel.DEFAULT_ITEMS;
                RecipientDataModel recipientData = updateState.recipientData;
                boolean streetEnabled = this.enabled;
                // Mask 59 (111011) clears bit 2, so recipientData is replaced. Mask 2039 clears
                // bit 3, so street is replaced. Mask 61 (111101) clears bit 1, so the street copy
                // takes the enabled value.
                return SecondStepBasketUIState.copy$default(updateState, null, null, RecipientDataModel.copy$default(recipientData, null, null, null, StreetInputModel.copy$default(recipientData.street, null, streetEnabled, false, null, null, null, 61), false, null, null, null, null, null, null, 2039), null, null, null, 59);
            case 1:
                SecondStepBasketUIState updateState2 = (SecondStepBasketUIState) obj;
                List defaultItems2 = SecondStepBasketViewModel.DEFAULT_ITEMS;
                RecipientDataModel recipientData2 = updateState2.recipientData;
                boolean houseEnabled = this.enabled;
                // Works like mode 0, but mask 2015 clears bit 5, so the rebuilt input goes into
                // the house field instead of street.
                return SecondStepBasketUIState.copy$default(updateState2, null, null, RecipientDataModel.copy$default(recipientData2, null, null, null, null, false, StreetInputModel.copy$default(recipientData2.house, null, houseEnabled, false, null, null, null, 61), null, null, null, null, null, 2015), null, null, null, 59);
            default:
                SecondStepBasketUIState updateState3 = (SecondStepBasketUIState) obj;
                List defaultItems3 = SecondStepBasketViewModel.DEFAULT_ITEMS;
                OrderBlockModel orderBlock = updateState3.orderBlock;
                LoyaltyBlockType loyaltyBlockType = orderBlock.getLoyaltyBlockType();
                // Only an EnterBonuses block type is copied with a value computed from !enabled.
                // Any other loyalty type passes through unchanged.
                if (loyaltyBlockType instanceof LoyaltyBlockType.EnterBonuses) {
                    loyaltyBlockType = LoyaltyBlockType.EnterBonuses.copy$default((LoyaltyBlockType.EnterBonuses) loyaltyBlockType, null, !this.enabled, 7);
                }
                // Mask 1279 (10011111111) clears bits 8 and 9, which replaces the loyalty type and
                // the enabled flag. Mask 55 (110111) clears bit 3, which replaces orderBlock in
                // the outer state.
                return SecondStepBasketUIState.copy$default(updateState3, null, null, null, OrderBlockModel.copy$default(orderBlock, 0, null, null, null, null, null, null, null, loyaltyBlockType, this.enabled, null, 1279), null, null, 55);
        }
    }
}
