/*
 * Stores the checked flag for an item and deal pair through BasketStateUpdater, then refreshes the
 * entry keyed by dealId. The refresh is skipped when dealId is Long.MAX_VALUE.
 */
package ru.zentevia.features.basket.logic.firstStep

internal class UpdateCheckboxLambda(
    private val viewModel: FistStepBasketViewModel,
    private val checked: Boolean,
    private val itemId: Long,
    private val dealId: Long
) {
    suspend operator fun invoke() {
        viewModel.apply {
            updateState {
                BasketStateUpdater(itemId, dealId, checked)
            }

            if (dealId != Long.MAX_VALUE) {
                updateItem(dealId, null, null)
            }
        }
    }
}
