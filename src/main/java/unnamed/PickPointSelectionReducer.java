/*
 * Produces a new basket UI state in which a given pick point becomes the chosen delivery point.
 * Both modes find that point's position by id among the saved delivery points in the view model's
 * current action state. They pass that position to updateDeliveryPoints and copy the result and
 * the pick point into the state's delivery data. Mode 0 also finds the saved point currently
 * flagged isSelectedSave. Other modes pass -1 for that second position.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel;
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState;
import ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelPickPoint;

public final class PickPointSelectionReducer implements ValueFunction {
   public final int mode;
   public final SecondStepBasketViewModel viewModel;
   public final SelectedDeliveryModelPickPoint pickPoint;

   public PickPointSelectionReducer(SecondStepBasketViewModel viewModel, SelectedDeliveryModelPickPoint pickPoint, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
      this.pickPoint = pickPoint;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      // index serves as the position counter in both modes. selectedIndex stays -1 unless mode 0
      // finds a flagged point.
      int index = 0;
      int selectedIndex = -1;
      SecondStepBasketViewModel viewModel = this.viewModel;
      switch (mode) {
         case 0:
            {
               SecondStepBasketUIState state = (SecondStepBasketUIState) value;
               List defaults = SecondStepBasketViewModel.DEFAULT_LIST;
               DeliveryDataModel deliveryData = state.deliveryData;
               // The saved list comes from viewModel.getActions(), not from the incoming state, so
               // positions refer to the view model's current list even if the reducer is handed a
               // different state.
               Iterator iterator = ((SecondStepBasketUIState) viewModel.getActions().getValue()).deliveryData.savedDeliveryPoint.iterator();
               int pointIndex = 0;
               SelectedDeliveryModelPickPoint pickPoint;
               // Position of the chosen pick point in the saved list
               while (true) {
                  boolean hasNext = iterator.hasNext();
                  pickPoint = this.pickPoint;
                  // Example: saved ids 7, 9 and 12 with a pick point of id 9 give pointIndex 1. An
                  // id absent from the list gives -1.
                  if (!hasNext) {
                     pointIndex = -1;
                     break;
                  }
                  // Stops at the first id match, so when ids repeat, the earliest position is
                  // used.
                  if (((SelectedDeliveryModelPickPoint) iterator.next()).id == pickPoint.id) {
                     break;
                  }
                  pointIndex++;
               }
               // Position of the point currently marked as selected
               Iterator savedIterator = ((SecondStepBasketUIState) viewModel.getActions().getValue()).deliveryData.savedDeliveryPoint.iterator();
               while (savedIterator.hasNext()) {
                  // Only the first flagged point counts. For example, flags false, true, true give
                  // selectedIndex 1, and no flag at all leaves -1.
                  if (((SelectedDeliveryModelPickPoint) savedIterator.next()).isSelectedSave) {
                     selectedIndex = index;
                     break;
                  }
                  index++;
               }
               // copy$default copies the state and its delivery data, with the int masks choosing
               // which passed arguments are used and which keep their current values. The pick
               // point and the list returned by updateDeliveryPoints are the values handed to the
               // delivery data copy.
               return SecondStepBasketUIState.copy$default(state, null,
                     DeliveryDataModel.copy$default(deliveryData, false, null, null, null, null, false, false, pickPoint, false, false,
                     false, false, false, null, false, viewModel.updateDeliveryPoints(pickPoint, pointIndex, selectedIndex), null, null, false, 1949311), null, null,
                     null, null, 61);
            }
         default:
            {
               SecondStepBasketUIState state = (SecondStepBasketUIState) value;
               List defaults = SecondStepBasketViewModel.DEFAULT_LIST;
               DeliveryDataModel deliveryData = state.deliveryData;
               Iterator iterator = ((SecondStepBasketUIState) viewModel.getActions().getValue()).deliveryData.savedDeliveryPoint.iterator();
               while (true) {
                  boolean hasNext = iterator.hasNext();
                  SelectedDeliveryModelPickPoint pickPoint = this.pickPoint;
                  // When the list runs out without a match, index becomes -1 and the state is
                  // still rebuilt. An unknown pick point is therefore passed on with position -1
                  // instead of being ignored.
                  if (hasNext) {
                     if (((SelectedDeliveryModelPickPoint) iterator.next()).id != pickPoint.id) {
                        index++;
                        continue;
                     }
                  } else {
                     index = -1;
                  }
                  // The selected position passed here is always -1, because this branch does not
                  // search for a flagged point.
                  return SecondStepBasketUIState.copy$default(state, null,
                        DeliveryDataModel.copy$default(deliveryData, false, null, null, null, null, false, false, pickPoint, false, false,
                        false, false, false, null, false, viewModel.updateDeliveryPoints(pickPoint, index, -1), null, null, false, 1949567), null,
                        null, null, null, 61);
               }
            }
      }
   }
}
