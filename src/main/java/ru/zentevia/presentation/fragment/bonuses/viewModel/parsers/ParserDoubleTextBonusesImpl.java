/*
 * Turns a raw map into a double-text bonus model holding converted text and optional mask ids.
 */
package ru.zentevia.presentation.fragment.bonuses.viewModel.parsers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.networking.entities.bonuses.DoubleTextBonusesDataUIModel;
import ru.zentevia.core.networking.entities.bonuses.TemplateData;
import ru.zentevia.core.utils.MaskIdsFactory;

import unnamed.NavigationHelpersKt;
import unnamed.TemplateDataProvider;

public final class ParserDoubleTextBonusesImpl implements TemplateDataProvider {
   public final Map data;

   public ParserDoubleTextBonusesImpl(Map<String, ? extends Object> data) {
      super();
      this.data = data;
   }

   @Override
   public final TemplateData getTemplateData() {
      ConvertUtils convertUtils = ConvertUtils.instance;
      // text is read through getConvertedValue using the shared ConvertUtils instance.
      String text = NavigationHelpersKt.getConvertedValue(this.data, "text", convertUtils);
      // mask_ids must be a List if present. A missing key gives the model null rather than an
      // empty list, and a non-list value fails the cast.
      List maskIdList = (List)this.data.get("mask_ids");
      ArrayList maskIds;
      if (maskIdList != null) {
         maskIds = MaskIdsFactory.createMaskIds(maskIdList);
      } else {
         maskIds = null;
      }

      return new DoubleTextBonusesDataUIModel(text, maskIds);
   }
}
