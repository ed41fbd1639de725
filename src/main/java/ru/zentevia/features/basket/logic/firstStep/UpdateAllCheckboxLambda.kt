/*
 * Records the checked flag for itemId in the view model state through BasketStateUpdater2. It then
 * refreshes that item, unless itemId is Long.MAX_VALUE, in which case only the state changes.
 */
package ru.zentevia.features.basket.logic.firstStep

internal class UpdateAllCheckboxLambda(
    private val viewModel: FistStepBasketViewModel,
    private val itemId: Long,
    private val checked: Boolean
) {
    suspend operator fun invoke() {
        viewModel.apply {
            updateState {
                BasketStateUpdater2(
                    purchaseId = itemId,
                    isChecked = checked
                )
            }

            if (itemId != Long.MAX_VALUE) {
                updateItem(itemId, null, null)
            }
        }
    }
}
