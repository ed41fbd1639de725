/*
 * Holds the shared Indicator and builds a Drawer over it; the null check runs first so the Drawer
 * never receives null. swapValue stays null until assigned.
 */
package ru.zentevia.presentation.view.pageIndicatorView.draw.controller;

import ru.zentevia.presentation.view.pageIndicatorView.data.SwapAnimationValue;
import ru.zentevia.presentation.view.pageIndicatorView.draw.data.Indicator;
import ru.zentevia.presentation.view.pageIndicatorView.draw.drawer.Drawer;

public final class DrawController {

   public final Drawer drawer;
   public final Indicator indicator;
   public SwapAnimationValue swapValue;

   public DrawController(Indicator indicator) {
      if (indicator == null) {
         throw new NullPointerException();
      }
      this.indicator = indicator;
      drawer = new Drawer(indicator);
   }


}
