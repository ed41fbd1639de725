/*
 * Produces a new first-step basket UI state after one work's checkbox is toggled. First the item
 * list is rebuilt with that work's selected flag replaced. Then the TimingSource items tied to the
 * seller are tallied into a SelectedWorksState. Last, that seller's action and order blocks are
 * copied with the new count and flags, and the rebuilt list goes into a copy of the incoming
 * state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel;
import ru.zentevia.features.basket.logic.firstStep.models.BasketActionBlock;
import ru.zentevia.features.basket.logic.firstStep.models.BasketOrderBlock;
import ru.zentevia.features.basket.logic.firstStep.models.BasketUnavailableWorkUIModel;
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState;
import ru.zentevia.features.basket.logic.firstStep.models.SelectedWorksState;

public final class BasketStateUpdater implements ValueCallback2 {
   public final long workId;
   public final boolean selected;
   public final long sellerId;

   /**
    * The parameter order is workId, sellerId, selected, which differs from the field order, so
    * callers must pass the seller id second.
    */
   public BasketStateUpdater(long workId, long sellerId, boolean selected) {
      this.workId = workId;
      this.selected = selected;
      this.sellerId = sellerId;
   }

   @Override public final Object invoke(Object obj) {
      FistStepBasketUIState state = (FistStepBasketUIState) obj;
      Pair pair = FistStepBasketViewModel.x;

      Iterable<Identifiable> items = (Iterable<Identifiable>) state.getBasketItemsList();
      // Pre-sizes the list to the item count when items is a Collection, and to 10 otherwise.
      List<Identifiable> updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (Identifiable item : items) {
         // Matching is by workId alone, so every available or unavailable entry with that id gets
         // the new flag. All other items pass through unchanged.
         if (item instanceof BasketWorkUIModel && ((BasketWorkUIModel) item).getWorkId() == workId) {
            item = BasketWorkUIModel.copy((BasketWorkUIModel) item, selected, null, null, false, null, null, 0, null, null, 65533);
         } else if (item instanceof BasketUnavailableWorkUIModel && ((BasketUnavailableWorkUIModel) item).getWorkId() == workId) {
            item = BasketUnavailableWorkUIModel.copy((BasketUnavailableWorkUIModel) item, selected);
         }
         updatedItems.add(item);
      }

      List<TimingSource> timingSources = new ArrayList<>();
      // Scans the updated list rather than the old one, so the toggle just applied is included in
      // the tallies.
      for (Object candidate : updatedItems) {
         if (candidate instanceof TimingSource) {
            timingSources.add((TimingSource) candidate);
         }
      }
      List<TimingSource> activeSources = new ArrayList<>();
      for (TimingSource source : timingSources) {
         // Keeps only sources whose getTime() equals sellerId, so works of other sellers never
         // affect this seller's count or flags.
         if (source.getTime() == sellerId) {
            activeSources.add(source);
         }
      }

      // Counts the sources whose isPaused() is true. For example, three matching sources with two
      // of them paused give selectedCount 2.
      int selectedCount = 0;
      for (TimingSource source : activeSources) {
         if (source.isPaused()) {
            selectedCount++;
         }
      }

      // true when the seller has no works left, as well as when all of them are selected
      boolean isAllCheckboxSelected = true;
      if (!activeSources.isEmpty()) {
         for (TimingSource source : activeSources) {
            if (!source.isPaused()) {
               isAllCheckboxSelected = false;
               break;
            }
         }
      }

      // Stays false for an empty group and becomes true at the first source that reports
      // isPaused(). With the two-of-three example this is true, while isAllCheckboxSelected is
      // false.
      boolean isAnyWorkSelected = false;
      if (!activeSources.isEmpty()) {
         for (TimingSource source : activeSources) {
            if (source.isPaused()) {
               isAnyWorkSelected = true;
               break;
            }
         }
      }

      // Bundles the updated list with the three tallies. The next pass reads the list back through
      // getUpdatedModels.
      SelectedWorksState selectedState = new SelectedWorksState(updatedItems, selectedCount, isAllCheckboxSelected, isAnyWorkSelected);

      Iterable<?> models = selectedState.getUpdatedModels();
      List<Object> finalItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
      for (Object item : models) {
         // Only blocks whose sellerId matches are rewritten. The action block takes the
         // all-selected flag and the count, and the order block takes the any-selected flag.
         if (item instanceof BasketActionBlock && ((BasketActionBlock) item).getSellerId() == sellerId) {
            item = BasketActionBlock.copy((BasketActionBlock) item, selectedState.isAllCheckboxSelected(), selectedState.getSelectedCount(), 3);
         } else if (item instanceof BasketOrderBlock && ((BasketOrderBlock) item).getSellerId() == sellerId) {
            item = BasketOrderBlock.copy((BasketOrderBlock) item, 0, null, null, null, null, selectedState.isAnyWorkSelected(), null, null, false, 1919);
         }
         finalItems.add(item);
      }

      // The rewritten list is converted to a persistent list and takes the place of the old basket
      // items in the copied state.
      return FistStepBasketUIState.copy(state, null, PersistentList_jvmKt.toPersistentList(finalItems), null, null, false, false, null, null, null, false, null, 2045);
   }
}
