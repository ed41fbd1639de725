/*
 * Builds a text-with-left-image bonus model from a raw map, reading the text, icon, colors and
 * optional mask ids.
 */
package ru.zentevia.presentation.fragment.bonuses.viewModel.parsers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.networking.entities.bonuses.TemplateData;
import ru.zentevia.core.networking.entities.bonuses.TextWithLeftImageBonusesDataUIModel;
import ru.zentevia.core.utils.MaskIdsFactory;

import unnamed.NavigationHelpersKt;
import unnamed.TemplateDataProvider;

public final class ParserTextWithLeftImageBonusesImpl implements TemplateDataProvider {
   public final Map data;

   public ParserTextWithLeftImageBonusesImpl(Map<String, ? extends Object> data) {
      super();
      this.data = data;
   }

   @Override
   public final TemplateData getTemplateData() {
      ConvertUtils convertUtils = ConvertUtils.instance;
      String text = NavigationHelpersKt.getConvertedValue(this.data, "text", convertUtils);
      // left_icon, text_color and background_color go through toStringSafe rather than a cast,
      // while text uses getConvertedValue.
      String leftIcon = ConvertUtils.toStringSafe(this.data.get("left_icon"));
      String textColor = ConvertUtils.toStringSafe(this.data.get("text_color"));
      String backgroundColor = ConvertUtils.toStringSafe(this.data.get("background_color"));
      // mask_ids is cast directly: an absent key gives null maskIds, and a non-list value fails
      // the cast.
      List maskIdList = (List)this.data.get("mask_ids");
      ArrayList maskIds;
      if (maskIdList != null) {
         maskIds = MaskIdsFactory.createMaskIds(maskIdList);
      } else {
         maskIds = null;
      }

      // The argument order differs from the reading order: mask ids come third, before the two
      // colors.
      return new TextWithLeftImageBonusesDataUIModel(text, leftIcon, maskIds, textColor, backgroundColor);
   }
}
