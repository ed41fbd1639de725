/*
 * Builds a default text bonus model from a raw key-value map each time getTemplateData is called.
 */
package ru.zentevia.presentation.fragment.bonuses.viewModel.parsers;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.networking.entities.bonuses.DefaultTextBonusDataUIModel;
import ru.zentevia.core.networking.entities.bonuses.TemplateData;

import unnamed.NavigationHelpersKt;
import unnamed.TemplateDataProvider;

public final class ParserDefaultTextBonusImpl implements TemplateDataProvider {
   public final Map data;

   public ParserDefaultTextBonusImpl(Map<String, ? extends Object> data) {
      super();
      this.data = data;
   }

   @Override
   public final TemplateData getTemplateData() {
      ConvertUtils convertUtils = ConvertUtils.instance;
      // Only the title goes through getConvertedValue; the other fields are cast straight to
      // String. An absent key gives null, and a non-string value throws ClassCastException.
      String title = NavigationHelpersKt.getConvertedValue(this.data, "title", convertUtils);
      String description = (String)this.data.get("description");
      String subtitle = (String)this.data.get("subtitle");
      String hint = (String)this.data.get("hint");
      String titleColor = (String)this.data.get("title_color");
      // The constructor takes titleColor second and description before hint, which is not the
      // order they are read above.
      return new DefaultTextBonusDataUIModel(title, titleColor, subtitle, description, hint);
   }
}
