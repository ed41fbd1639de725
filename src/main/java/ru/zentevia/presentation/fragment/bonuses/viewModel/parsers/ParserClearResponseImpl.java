/*
 * Supplies no template data: getTemplateData always returns null, whatever the response held.
 */
package ru.zentevia.presentation.fragment.bonuses.viewModel.parsers;

import ru.zentevia.core.networking.entities.bonuses.TemplateData;

import unnamed.TemplateDataProvider;

public final class ParserClearResponseImpl implements TemplateDataProvider {
   @Override
   public final TemplateData getTemplateData() {
      return null;
   }
}
