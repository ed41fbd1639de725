/*
 * Gives the pick-up point view model a one-argument function whose behaviour depends on `kind`.
 * Kind 0 maps a UI state by adding the current selection status, and any other kind is a predicate
 * that applies the fitting-room filter to a delivery option. Both branches read the view model's
 * current UI state from getActions().
 */
package unnamed;

import java.util.Iterator;

import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel;
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel;
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointUIState;

public final class PickUpPointMapper2 implements ValueFunction {
    public final int kind;
    public final PickUpPointViewModel model;

    public PickUpPointMapper2(PickUpPointViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean filteredOut = true;
        PickUpPointViewModel pickUpPointViewModel = this.model;
        switch (kind) {
            case 0:
                PickUpPointUIState pickUpPointUIState = (PickUpPointUIState) obj;
                PickUpPointUIState currentState = (PickUpPointUIState) pickUpPointViewModel.getActions().getValue();
                // true when any item in the bottom sheet list is selected
                boolean hasSelectedItem = false;
                // The flag comes from the view model's current state, not from the incoming state,
                // whose own list is ignored; an empty list yields false.
                if (!currentState.itemListInBottomSheet.isEmpty()) {
                    Iterator iterator = currentState.itemListInBottomSheet.iterator();
                    while (iterator.hasNext()) {
                        if (((DeliveryItemModel) iterator.next()).selected) {
                            hasSelectedItem = true;
                            break;
                        }
                    }
                }
                // Returns a copy of the incoming state that carries hasSelectedItem; the remaining
                // placeholder arguments are governed by the copy$default mask.
                return PickUpPointUIState.copy$default(pickUpPointUIState, null, null, 0L, false, null, false, null, null, false, false, false, false, hasSelectedItem, null, 122879);
            default:
                DeliveryItemModel selectedDeliveryOptionInBottomSheet = (DeliveryItemModel) obj;
                // An option passes when the filter is off or the option has a fitting room; for
                // example, with the filter applied, an option without one returns false.
                if (!((PickUpPointUIState) pickUpPointViewModel.getActions().getValue()).isFilterApply || selectedDeliveryOptionInBottomSheet.hasFittingRoom) {
                    filteredOut = false;
                }
                return !filteredOut;
        }
    }
}
