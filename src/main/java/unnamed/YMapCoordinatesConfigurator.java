/*
 * Configures the map builder passed to invoke by centering it on the latitude and longitude given
 * at construction and setting zoom 12, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.features.basket.ui.pickUpPoint.map.YMapBuilder;
import ru.zentevia.presentation.fragment.cart.delivery.YandexMapsFragment;

public final class YMapCoordinatesConfigurator implements ValueFunction {
   public final double latitude;
   public final double longitude;

   public YMapCoordinatesConfigurator(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public final Object invoke(Object builderObject) {
      YMapBuilder builder = (YMapBuilder)builderObject;
      String cityIdKey = YandexMapsFragment.cityIdKey;
      builder.setCenterLatitude(this.latitude);
      builder.setCenterLongitude(this.longitude);
      // The zoom is the same for every instance; only the centre varies.
      builder.setZoom(12);
      return Unit.INSTANCE;
   }
}
