package ru.zentevia.presentation.view.pageIndicatorView.utils;

import ru.zentevia.presentation.view.pageIndicatorView.draw.data.Indicator;

public final class CoordinatesUtils {

   public static final CoordinatesUtils instance = new CoordinatesUtils();

   private CoordinatesUtils() {}

   /**
    * Centre of the dot at position, measured from the indicator's left edge. A position outside
    * 0..count-1 never breaks, giving count*(2*radius+spacing).
    */
   public static int getCoordinate(Indicator indicator, int position) {
      final int count = indicator.count;
      final int radius = indicator.radius;
      final int spacing = indicator.spacing;
      int coordinate = 0;
      // Each dot adds radius to reach its centre, then radius+spacing to reach the next one. E.g.
      // radius 6, spacing 8, position 2: 6+14+6+14+6 = 46.
      for (int i = 0; i < count; i++) {
         coordinate += radius;// своя позиция текущей объекта
         if (position == i) break;// нужная позиция достигнута
         coordinate += radius + spacing;
      }

      return coordinate;
   }
}
