/*
 * Builds one anti-aliased fill Paint and gives that single instance to both the basic and swap
 * drawers, which also share the given Indicator.
 */
package ru.zentevia.presentation.view.pageIndicatorView.draw.drawer;

import android.graphics.Paint;

import ru.zentevia.presentation.view.pageIndicatorView.draw.data.Indicator;

public final class Drawer {

   public final BasicDrawer basicDrawer;
   public final SwapDrawer swapDrawer;


   public Drawer(Indicator indicator) {
      if (indicator == null) {
         throw new NullPointerException();
      } else {
         Paint paint = new Paint(1);
         paint.setStyle(Paint.Style.FILL);
         this.basicDrawer = new BasicDrawer(paint, indicator);
         this.swapDrawer = new SwapDrawer(paint, indicator);
      }
   }

}
