/*
 * Mirrors BasicDrawer: keeps a required Paint and Indicator; under Drawer both drawers hold the
 * same Paint and Indicator, so changes to either show in both.
 */
package ru.zentevia.presentation.view.pageIndicatorView.draw.drawer;

import android.graphics.Paint;

import ru.zentevia.presentation.view.pageIndicatorView.draw.data.Indicator;

public final class SwapDrawer {

   public final Indicator indicator;
   public final Paint paint;

   public SwapDrawer(Paint paint, Indicator indicator) {
      if (paint == null) {
         throw new NullPointerException();
      } else if (indicator == null) {
         throw new NullPointerException();
      }
      this.paint = paint;
      this.indicator = indicator;
   }

}
