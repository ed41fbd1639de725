/*
 * Reacts to an index selected in one of the filter screen's fields, with action choosing the
 * field. Each branch reads the index from the Integer argument, updates the matching field on the
 * fragment and returns Unit. Action 0 serves the tag field, 1 the price field, 2 the type field,
 * and any other value the sort field. Branches 0 and 2 also report analytics events, and branch 2
 * writes the chosen work type's number into the fragment's filter params.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.utils.searchFilter.WorkType;
import ru.zentevia.presentation.fragment.filters.FilterFragment;
import ru.zentevia.presentation.fragment.filters.entities.FilterParams;
import ru.zentevia.presentation.fragment.filters.entities.PaymentType;
import ru.zentevia.presentation.fragment.filters.entities.TagData;
import ru.zentevia.presentation.fragment.filters.view.FilterFieldWithTags;

public final class FilterSelectionListener implements ValueCallback2 {
   public final int action;                // selects which filter field this callback serves
   public final FilterFragment fragment;

   public FilterSelectionListener(FilterFragment filterFragment, int i) {
      this.action = i;
      this.fragment = filterFragment;
   }

   @Override public final Object invoke(Object obj) {
      int i = 0;
      final FilterFragment fragment = this.fragment;
      switch (action) {
         case 0: {
            int intValue = ((Integer) obj).intValue();
            // The index is looked up in fragment.tags, so it must lie within that list. The
            // bank-card event fires only when that tag's id equals the value of
            // PaymentType.BANK_CARD.
            if (((TagData) fragment.tags.get(intValue)).getId() == PaymentType.BANK_CARD.getValue()) {
               FilterFragment.m0(AppmetricaEventType.FILTER_SELECT_BANK_CARD);
            }
            FilterFieldWithTags filterFieldWithTags = fragment.tagField;
            if (filterFieldWithTags != null) {
               boolean z = true;
               // The clear button is hidden for index 0 or 3 and shown for every other index.
               if (intValue == 0 || intValue == 3) {
                  z = false;
               }
               filterFieldWithTags.setClearButtonVisible(z);
            }
            // fragment.tagField is re-read and null-checked separately before each of the select
            // and refresh calls.
            FilterFieldWithTags filterFieldWithTags2 = fragment.tagField;
            if (filterFieldWithTags2 != null) {
               filterFieldWithTags2.setSelected(intValue);
            }
            FilterFieldWithTags filterFieldWithTags3 = fragment.tagField;
            if (filterFieldWithTags3 != null) {
               filterFieldWithTags3.refresh();
            }
            return Unit.a;
         }
         case 1: {
            int intValue = ((Integer) obj).intValue();
            // The last argument to r0 is true for every price index except 0.
            FilterFragment.r0(fragment.priceField, intValue, intValue != 0);
            return Unit.a;
         }
         case 2: {
            int intValue2 = ((Integer) obj).intValue();
            FilterFieldWithTags filterFieldWithTags4 = fragment.typeField;
            // The event is sent only when typeField exists. Its params are a JSON object whose
            // type key holds the name of the WorkType whose id equals the chosen tag's id.
            if (filterFieldWithTags4 != null) {
               AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
               appMetricaEvent.setEvent(AppmetricaEventType.FILTER_SELECT_ITEM_TYPE.getValue());
               int intValue3 = ((TagData) filterFieldWithTags4.getItems().get(intValue2)).getId();
               WorkType[] values = WorkType.values();
               int length = values.length;
               int i2 = 0;
               WorkType workType = null;
               // Linear scan over WorkType.values() that stops at the first id match.
               while (true) {
                  if (i2 >= length) {
                     break;
                  }
                  WorkType workType2 = values[i2];
                  if (workType2.getId().intValue() == intValue3) {
                     workType = workType2;
                     break;
                  }
                  i2++;
               }
               String str = "{\"type\":\"" + workType.name() + "\"}";
               appMetricaEvent.setParams(str);
               AppMetricaReporter.reportEvent(appMetricaEvent);
            }
            FilterParams params = fragment.filter.getParams();
            WorkType[] values2 = WorkType.values();
            int length2 = values2.length;
            WorkType workType3 = null;
            // With a type field, the tag id at the chosen index is matched. Without one, the raw
            // index itself is matched against WorkType ids.
            int workTypeId = filterFieldWithTags4 != null
                  ? ((TagData) filterFieldWithTags4.getItems().get(intValue2)).getId() : intValue2;
            while (true) {
               if (i >= length2) {
                  break;
               }
               WorkType workType4 = values2[i];
               // Here the chosen tag's id is matched against WorkType ids.
               if (workType4.getId().intValue() == workTypeId) {
                  workType3 = workType4;
                  break;
               }
               i++;
            }
            // The filter stores the matched WorkType's number, not its id.
            Number number = workType3.getNumber();
            params.setWorkType(number.intValue());
            // The type field always gets true as the last argument to r0, unlike the price and
            // sort branches.
            FilterFragment.r0(fragment.typeField, intValue2, true);
            return Unit.a;
         }
         default: {
            int intValue = ((Integer) obj).intValue();
            // For sort, only index -1 passes false to r0, whereas the price branch does so for
            // index 0.
            FilterFragment.r0(fragment.sortField, intValue, intValue != -1);
            return Unit.a;
         }
      }
   }
}
