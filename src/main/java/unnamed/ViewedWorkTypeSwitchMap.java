/*
 * Maps ViewedWorkType ordinals to case numbers, BASKET to 1 and FAVORITES to 2, so that an int
 * switch can branch on the enum. Other constants keep 0.
 */
package unnamed;

import ru.zentevia.core.networking.entities.viewedWorkType.ViewedWorkType;

public abstract class ViewedWorkTypeSwitchMap {
   public static final int[] $SwitchMap$ru$zentevia$core$networking$entities$viewedWorkType$ViewedWorkType;

   static {
      int[] mapping = new int[ViewedWorkType.values().length];
      // A constant missing at run time throws NoSuchFieldError. Catching it leaves that slot at 0
      // while the rest of the table still builds.
      try {
         mapping[ViewedWorkType.BASKET.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ViewedWorkType.FAVORITES.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$ru$zentevia$core$networking$entities$viewedWorkType$ViewedWorkType = mapping;
   }
}
