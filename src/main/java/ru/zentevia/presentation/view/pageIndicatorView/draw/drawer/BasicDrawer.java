/*
 * Stores a Paint and the Indicator, both required non-null; under Drawer this Paint is the same
 * object SwapDrawer holds, so changes to it affect both.
 */
package ru.zentevia.presentation.view.pageIndicatorView.draw.drawer;

import android.graphics.Paint;

import ru.zentevia.presentation.view.pageIndicatorView.draw.data.Indicator;

public final class BasicDrawer {

   public final Indicator indicator;
   public final Paint paint;

   public BasicDrawer(Paint paint, Indicator indicator) {
      if (paint == null) {
         throw new NullPointerException();
      } else if (indicator == null) {
         throw new NullPointerException();
      }
      this.paint = paint;
      this.indicator = indicator;
   }

}
