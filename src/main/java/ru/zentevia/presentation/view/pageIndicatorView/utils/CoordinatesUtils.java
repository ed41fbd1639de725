package ru.zentevia.presentation.view.pageIndicatorView.utils;

import ru.zentevia.presentation.view.pageIndicatorView.draw.data.Indicator;

public final class CoordinatesUtils {

   public static final CoordinatesUtils instance = new CoordinatesUtils();

   private CoordinatesUtils() {}

   /**
    * A position outside 0..shapeType-1 never breaks, giving shapeType*(2*radius+stroke) plus
    * count.
    */
   public static int getCoordinate(Indicator indicator, int position) {
      final int shapeType = indicator.shapeType;
      final int radius = indicator.radius;
      final int stroke = indicator.stroke;
      int coordinate = 0;
      // Each dot adds radius to reach its centre, then radius+stroke to reach the next one. E.g.
      // radius 6, stroke 2, position 2: 6+8+6+8+6 = 34, plus count.
      for (int i = 0; i < shapeType; i++) {
         coordinate += radius;// своя позиция текущей объекта
         if (position == i) break;// нужная позиция достигнута
         coordinate += radius + stroke;
      }

      return coordinate + indicator.count;
   }
}
