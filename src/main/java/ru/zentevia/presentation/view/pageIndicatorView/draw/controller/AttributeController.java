/*
 * Holds a required reference to the shared Indicator, throwing NullPointerException when given
 * null.
 */
package ru.zentevia.presentation.view.pageIndicatorView.draw.controller;

import ru.zentevia.presentation.view.pageIndicatorView.draw.data.Indicator;

public final class AttributeController {

   public final Indicator indicator;

   public AttributeController(Indicator indicator) {
      if (indicator == null) {
         throw new NullPointerException();
      } else {
         this.indicator = indicator;
      }
   }
}
