/*
 * Maps each RouteScreenContract.View.ViewType ordinal to a fixed case number from 1 to 7 for
 * switch statements over view types. The table is filled once in the static initializer, and any
 * ordinal without an entry stays 0.
 */
package unnamed;

import ru.zentevia.presentation.fragment.route.RouteScreenContract;

public abstract class RouteViewTypeSwitchMap {
   public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$route$RouteScreenContract$View$ViewType;

   static {
      // The table is sized by the enum's current value count, so it covers every ordinal.
      int[] mapping = new int[RouteScreenContract.View.ViewType.values().length];
      // Each lookup is guarded on its own, so a constant absent at run time raises a
      // NoSuchFieldError that is ignored, and only that slot stays 0.
      try {
         mapping[RouteScreenContract.View.ViewType.SCREEN_TITLE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[RouteScreenContract.View.ViewType.LANDING_BANNER.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[RouteScreenContract.View.ViewType.RUBRICS.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[RouteScreenContract.View.ViewType.BANNERS.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[RouteScreenContract.View.ViewType.POPULAR_RUBRICS.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[RouteScreenContract.View.ViewType.POPULAR_BRANDS.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[RouteScreenContract.View.ViewType.PRODUCTS.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$ru$zentevia$presentation$fragment$route$RouteScreenContract$View$ViewType = mapping;
   }
}
