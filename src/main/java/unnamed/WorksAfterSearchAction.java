/*
 * Merges advertised CAS works into search results held in EntityFindItemsData, then lets the
 * controller show or finish them. On status 200 with data, case 0 converts the works and flags
 * each one for blurred preload. It then splits them into two chunks, saves the distinct item ids
 * with the view model, and inserts the chunks alternately into the work list at spaced positions.
 * A bad response, missing work data or the error branch just shows the results unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import ru.zentevia.common.model.defaultEntity.EntityCurrencyData;
import ru.zentevia.common.model.itemEntity.EntityFindItemsData;
import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.core.utils.WorkPageUtils;
import ru.zentevia.data.casService.model.CasWork;
import ru.zentevia.data.casService.model.CasWorksResponse;
import ru.zentevia.presentation.fragment.works.WorksAfterSearchViewModel;
import ru.zentevia.presentation.fragment.works.handler.WorksAfterSearchRequestController;

public final class WorksAfterSearchAction implements ValueCallback2 {
   public final int caseId;
   public final WorksAfterSearchRequestController controller;
   public final EntityFindItemsData data;

   public WorksAfterSearchAction(WorksAfterSearchRequestController controller, EntityFindItemsData data, int caseId) {
      this.caseId = caseId;
      this.controller = controller;
      this.data = data;
   }

   @Override
   public final Object invoke(Object argument) {
      EntityFindItemsData data = this.data;
      WorksAfterSearchRequestController controller = this.controller;
      switch (this.caseId) {
         case 0: {
            CasWorksResponse response = (CasWorksResponse) argument;
            if (200 == response.getStatusCode() && response.getData() != null) {
               String[] currencies = controller.resources.getStringArray(2130903046);
               // hasCurrency is false when currency data is null. Otherwise it is the result of
               // checking getCh against the resource string array.
               boolean hasCurrency = data.getCurrencyData() != null ? ArraysKt.e(data.getCurrencyData().getCh(), currencies)
                     : false;
               CasWork[] advContext = response.getData().getAdvContext();
               EntityCurrencyData currencyData = data.getCurrencyData();
               // Page 0 passes 18 to fromCasWorks, and every later page passes 37.
               int limit = controller.page > 0 ? 37 : 18;
               ArrayList works = WorkPageUtils.fromCasWorks(advContext, currencyData, hasCurrency, limit);
               ArrayList blurredWorks = new ArrayList<>(CollectionsKt.q(works, 10));
               for (EntityWorkInfo info : (ArrayList<EntityWorkInfo>) works) {
                  // Each converted work is flagged, and the same objects, not copies, go into the
                  // new list.
                  info.setNeedBlurOnPreload(true);
                  blurredWorks.add(info);
               }
               // Insertion later reads chunks.get(0) and chunks.get(1), so the split must give at
               // least two chunks whenever that code is reached.
               List chunks = ListSplitter.split(2, blurredWorks);
               // Without entity work data there is nothing to insert into, so control falls
               // through to showResults below.
               if (data.getEntityWorkData() != null) {
                  if (!chunks.isEmpty()) {
                     Iterator iterator = chunks.iterator();
                     if (!iterator.hasNext()) {
                        ExceptionHelper.throwUnsupported("Empty collection can't be reduced.");
                        return null;
                     }
                     // Folds the chunks back into one list, in order, by appending each following
                     // chunk to the running result.
                     Object merged = iterator.next();
                     while (iterator.hasNext()) {
                        List next = (List) iterator.next();
                        ArrayList combined = CollectionsKt.k0((List) merged);
                        merged = combined;
                        combined.addAll(next);
                     }
                     Iterable mergedWorks = (Iterable) merged;
                     // Keeps the first work for each item id and drops later duplicates; for
                     // example, ids 5, 7, 5 become 5, 7.
                     HashSet seenIds = new HashSet<>();
                     ArrayList distinctWorks = new ArrayList<>();
                     for (Object element : mergedWorks) {
                        if (seenIds.add(((EntityWorkInfo) element).getItemId())) {
                           distinctWorks.add(element);
                        }
                     }
                     WorksAfterSearchViewModel viewModel = controller.viewModel;
                     ArrayList itemIds = new ArrayList<>(CollectionsKt.q(distinctWorks, 10));
                     for (EntityWorkInfo info : (ArrayList<EntityWorkInfo>) distinctWorks) {
                        itemIds.add(Long.valueOf(info.getItemId()));
                     }
                     // Saves the ids as Long values, in merged-list order.
                     viewModel.saveAdvertisedIds(itemIds);
                  }
                  int position;
                  // The first page starts inserting at index 4, and later pages resume at
                  // controller.insertPosition.
                  if (controller.page == 0) {
                     position = 4;
                  } else {
                     position = controller.insertPosition;
                  }
                  // Inserts the two chunks alternately, 18 items apart, until the controller stops it
                  do {
                     // Stops once the insert index is past the list end, because List.addAll at an
                     // index greater than size throws. The results collected so far are shown.
                     if (data.getEntityWorkData().getWorkInfoList().size() < position) {
                        controller.showResults(data);
                        return Unit.INSTANCE;
                     }
                     List firstChunk = (List) chunks.get(0);
                     // Example on page 0 with 3-item chunks: the first chunk fills indices 4 to 6,
                     // so firstEnd is 7. The second chunk then goes in at 25 and ends at 28, and
                     // the next round starts at 46.
                     int firstEnd = firstChunk.size() + position;
                     data.getEntityWorkData().getWorkInfoList().addAll(position, firstChunk);
                     // Total found grows by exactly the number of works just inserted.
                     data.getEntityWorkData().addTotalFound(firstChunk.size());
                     int secondPosition = firstEnd + 18;
                     // When tryFinish returns true, this action returns without calling
                     // showResults itself.
                     if (controller.tryFinish(secondPosition, data)) {
                        return Unit.INSTANCE;
                     }
                     List secondChunk = (List) chunks.get(1);
                     int secondEnd = secondChunk.size() + secondPosition;
                     data.getEntityWorkData().getWorkInfoList().addAll(secondPosition, secondChunk);
                     data.getEntityWorkData().addTotalFound(secondChunk.size());
                     position = secondEnd + 18;
                  } while (!controller.tryFinish(position, data));
                  return Unit.INSTANCE;
               }
            }
            // Reached for a status other than 200, for null response data, or for null entity work
            // data.
            controller.showResults(data);
            return Unit.INSTANCE;
         }
         default: {
            // The throwable is ignored, and results are shown without any advertised works.
            Throwable it = (Throwable) argument;
            controller.showResults(data);
            return Unit.INSTANCE;
         }
      }
   }
}
