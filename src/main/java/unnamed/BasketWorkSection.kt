/*
 * Lays out one basket work as a full-width, start-aligned column with its info block above its
 * actions block. Both blocks get the same onEvent, so events from either one reach a single
 * handler.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel
import ru.zentevia.features.basket.ui.firstStep.components.BasketWorkActions

/** One basket work: its info block above its actions block. */
@Composable
fun BasketWorkItem(
    model: BasketWorkUIModel,
    onEvent: ValueFunction,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // The discount pair is split into its two parts, and both arguments are null when
        // priceDiscount is null; the final argument is passed as null.
        BasketWorkInfo(
            model.workId,
            model.sellerId,
            model.workName,
            model.imageUrl,
            model.workPrice,
            model.priceDiscount?.first,
            model.priceDiscount?.second,
            model.dateDelivery,
            model.availableAgreementStatus,
            model.isFavorite,
            onEvent,
            null,
        )
        // Gets the same workId and sellerId as the info block, so both halves address the same
        // work.
        BasketWorkActions(
            model.workId,
            model.sellerId,
            model.isWorkSelected,
            model.workSize,
            model.maxCountToBuy,
            model.workCounter,
            onEvent,
        )
    }
}
