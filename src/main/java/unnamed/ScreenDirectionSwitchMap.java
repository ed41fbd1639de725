/*
 * Maps each ScreenNavigator.Direction to a case number by its ordinal: REGISTER 1, ENTER_PASSWORD
 * 2, BY_CODE 3, and any other constant 0.
 */
package unnamed;

import ru.zentevia.presentation.fragment.account.auth.firststep.ScreenNavigator;

public abstract class ScreenDirectionSwitchMap {
   public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$account$auth$firststep$ScreenNavigator$Direction;
   
   static {
      // Built once at class initialization. A constant missing at run time raises
      // NoSuchFieldError, which is caught so that slot stays 0.
      int[] map = new int[ScreenNavigator.Direction.values().length];

      try {
         map[ScreenNavigator.Direction.REGISTER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[ScreenNavigator.Direction.ENTER_PASSWORD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[ScreenNavigator.Direction.BY_CODE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$ru$zentevia$presentation$fragment$account$auth$firststep$ScreenNavigator$Direction = map;
   }
}
