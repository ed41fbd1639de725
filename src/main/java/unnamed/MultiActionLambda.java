/*
 * Single-argument callback whose type field picks one of eight behaviours. Types 0, 1 and 5 only
 * reject a null argument and return Unit. Type 2 tests whether an IndexingInfoType is an
 * Evaluation, and type 3 turns a work's item id into a string. Type 4 handles an autosuggest
 * click: it logs an analytics event, posts the query on the event bus and saves it to the
 * suggestion database. Type 6 sets a map builder's zoom and centre, and any higher type returns
 * true for every zip entry.
 */
package unnamed;

import kotlin.Unit;

import okio.internal.ZipEntry;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.common.model.map.AddressPoint;
import ru.zentevia.common.model.workPage.Evaluation;
import ru.zentevia.common.model.workPage.IndexingInfoType;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.persisted.database.AutoSuggestItemsDatabase;
import ru.zentevia.features.basket.ui.pickUpPoint.map.YMapBuilder;
import ru.zentevia.presentation.fragment.cart.delivery.map.YandexMap;
import ru.zentevia.presentation.fragment.collage.search.AutoSuggest;
import ru.zentevia.presentation.fragment.collage.search.SuggestItemUI;
import ru.zentevia.presentation.fragment.collage.search.WorksSearchFragment;
import ru.zentevia.presentation.fragment.landing.model.WorkInfo;
import ru.zentevia.presentation.fragment.landing.view.WorkCollageView;
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment;

public final class MultiActionLambda implements ValueFunction {
   public final int type;

   /**
    * The fragment is not kept; this constructor only selects type 4, the autosuggest handler.
    */
   public MultiActionLambda(WorksSearchFragment fragment) {
      this(4);
   }

   public MultiActionLambda(int type) {
      this.type = type;
   }


   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0: {
            // Types 0 and 1 behave the same: getClass throws NullPointerException on a null
            // argument, and nothing else happens.
            WorkInfo info = (WorkInfo) value;
            int defaultZero = WorkCollageView.DEFAULT_ZERO;
            info.getClass();
            return Unit.a;
         }
         case 1: {
            WorkInfo info = (WorkInfo) value;
            int defaultZero = WorkCollageView.DEFAULT_ZERO;
            info.getClass();
            return Unit.a;
         }
         case 2: {
            IndexingInfoType infoType = (IndexingInfoType) value;
            WorksAfterSearchFragment.Companion companion = WorksAfterSearchFragment.Companion;
            infoType.getClass();
            // Returns a boxed Boolean that is true only when the argument is an Evaluation.
            return infoType instanceof Evaluation;
         }
         case 3:
            // String.valueOf turns the id into text; for example, an item id of 42 gives "42".
            return String.valueOf(((EntityWorkInfo) value).getItemId());
         case 4: {
            AutoSuggest suggest = (AutoSuggest) value;
            WorksSearchFragment.Companion companion = WorksSearchFragment.Companion;
            suggest.getClass();
            // The cast throws ClassCastException if the suggestion is not a SuggestItemUI.
            SuggestItemUI item = (SuggestItemUI) suggest;
            AppMetricaEvent event = new AppMetricaEvent();
            event.setEvent(AppmetricaEventType.SEARCH_AUTOSUGGEST_CLICK.eventName);
            AppMetricaReporter.reportEvent(event);
            RxBus rxBus = RxBus.instance;
            String query = item.getQuery();
            rxBus.getClass();
            // The query is posted under the key query_request_code, so only subscribers of that
            // code receive it.
            RxBus.postEvent(query, "query_request_code");
            // The query is saved with the current wall-clock time in milliseconds, after the
            // analytics event and the bus post.
            AutoSuggestItemsDatabase.addSuggestItem(System.currentTimeMillis(), query);
            return Unit.a;
         }
         case 5: {
            AddressPoint point = (AddressPoint) value;
            int deliveryFlag = YandexMap.defaultDeliveryFlag;
            point.getClass();
            return Unit.a;
         }
         case 6: {
            YMapBuilder builder = (YMapBuilder) value;
            builder.getClass();
            // Zoom 5 and the fixed centre are applied in the order zoom, longitude, latitude.
            builder.setZoom(5);
            builder.setCenterLong(37.617698);
            builder.setCenterLat(55.755864);
            return Unit.a;
         }
         // Any type above 6 lands here; it rejects null and accepts every zip entry.
         default: {
            ((ZipEntry) value).getClass();
            return Boolean.TRUE;
         }
      }
   }
}
