/*
 * Calls the RecipientDataBlock composable again with the delivery type, agreement, recipient data,
 * modifier and callback captured at the first call. The changed argument the composer passes to
 * this lambda is ignored; the captured flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.secondStep.models.DeliveryByAgreement;
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType;
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataModel;

public final class RecipientDataBlockLambda implements TwoArgAction {
    public final DeliveryType deliveryType;
    public final DeliveryByAgreement deliveryByAgreement;
    public final RecipientDataModel recipientData;
    public final Modifier modifier;
    public final OneArgAction onAction;
    public final int changed;
    public final int defaults;

    public RecipientDataBlockLambda(DeliveryType deliveryType, DeliveryByAgreement deliveryByAgreement, RecipientDataModel recipientData, Modifier modifier, OneArgAction onAction, int changed, int defaults) {
        this.deliveryType = deliveryType;
        this.deliveryByAgreement = deliveryByAgreement;
        this.recipientData = recipientData;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR with 1 sets the low bit before updateChangedFlags: changed 4 becomes 5, and changed 1
        // stays 1.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        // defaults is passed through unchanged, so parameters left at their defaults in the first
        // call stay defaulted.
        RecipientDataBlockKt.RecipientDataBlock(this.deliveryType, this.deliveryByAgreement, this.recipientData, this.modifier, this.onAction, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
