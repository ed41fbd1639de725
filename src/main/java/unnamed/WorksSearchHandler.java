/*
 * Handles callbacks from the works search results screen by kind. The kinds open a work with
 * analytics, record a viewed item, call the adapter's j, or replace one item in the adapter's list
 * by id. All kinds act on the stored fragment and return Unit.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.common.model.workPage.IndexingInfoType;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.utils.WorkPageUtils;
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

public final class WorksSearchHandler implements ValueFunction {
   public final int $kind;
   public final WorksAfterSearchFragment this$0;

   public WorksSearchHandler(WorksAfterSearchFragment fragment, int kind) {
      this.$kind = kind;
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.$kind;
      WorksAfterSearchFragment fragment = this.this$0;
      switch (kind) {
         case 0: {
            IndexingInfo workInfo = (IndexingInfo) value;
            WorksAfterSearchFragment.Companion companion = WorksAfterSearchFragment.Companion;
            workInfo.getClass();
            // Only works that carry up-list options report the view-with-uplist metric event.
            if (workInfo.getUpListOptions() != null) {
               AppMetricaEvent event = new AppMetricaEvent();
               event.setEvent(AppmetricaEventType.VIEW_WORK_WITH_UPLIST.eventName);
               AppMetricaReporter.reportEvent(event);
            }
            WorkActionHandler handler = (WorkActionHandler) fragment.workActionHandler.getValue();
            Bundle bundle = new Bundle();
            // from_block records whether the work came from context ads or from the endless list,
            // and from_screen is fixed to search_screen.
            bundle.putString("from_block", workInfo.isAds() ? "context_ads" : "endless");
            bundle.putString("from_screen", "search_screen");
            Unit unit = Unit.INSTANCE;
            WorkActionHandler.onItemClick$default(handler, workInfo, bundle, 2);
            return Unit.INSTANCE;
         }
         case 1: {
            // The value must be a non-null Long, because unboxing null throws
            // NullPointerException.
            long itemId = (Long) value;
            fragment.statisticHandler.onItemViewed(itemId);
            return Unit.INSTANCE;
         }
         case 2: {
            Boolean flag = (Boolean) value;
            WorksAfterSearchFragment.Companion companion = WorksAfterSearchFragment.Companion;
            fragment.getAdapter().j();
            return Unit.INSTANCE;
         }
         default: {
            Long boxedId = (Long) value;
            WorksAfterSearchFragment.Companion companion = WorksAfterSearchFragment.Companion;
            ListAdapter adapter = fragment.getAdapter();
            long itemId = AppUtils3.longOrZero(boxedId);
            adapter.getClass();
            // The adapter's items are copied into a new list, so changes are made on the copy and
            // handed back in one call.
            ArrayList items = new ArrayList<>();
            items.addAll(adapter.d.f);
            Iterator iterator = items.iterator();
            int index = 0;
            // Linear search for the first IndexingInfo whose item id matches. Entries of other
            // IndexingInfoType kinds are skipped but still counted, so index is the position in
            // the full list; with no match, index ends as -1.
            while (true) {
               if (!iterator.hasNext()) {
                  index = -1;
                  break;
               }
               IndexingInfoType type = (IndexingInfoType) iterator.next();
               if (type instanceof IndexingInfo && ((IndexingInfo) type).getItemId() == itemId) {
                  break;
               }
               index++;
            }
            // When no item matches, the adapter is left untouched.
            if (index != -1) {
               Object item = items.get(index);
               IndexingInfo info;
               if (item instanceof IndexingInfo) {
                  info = (IndexingInfo) item;
               } else {
                  info = null;
               }
               // The found item is replaced by a copy from copyWorkInfo$default, then the whole
               // copied list is passed to the adapter's G.
               if (info != null) {
                  items.set(index, WorkPageUtils.copyWorkInfo$default(WorkPageUtils.INSTANCE, info, null, null, 3));
               }
               adapter.G(items);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
