/*
 * Maps each AuthCodeServiceProvider.ResultCode to a case number by its ordinal: SUCCESS gives 1,
 * ERROR_FIELD gives 2, and any other constant gives 0. The array is built once, when the class
 * initializes.
 */
package unnamed;

import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.AuthCodeServiceProvider;

public abstract class AuthCodeResultSwitchMap {
   public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$account$confirmation$authcodeproducer$AuthCodeServiceProvider$ResultCode;
   
   static {
      // The array has one slot per current constant, so constants not listed below keep 0.
      int[] map = new int[AuthCodeServiceProvider.ResultCode.values().length];

      // If a constant is missing at run time, the NoSuchFieldError is swallowed and that slot
      // stays 0.
      try {
         map[AuthCodeServiceProvider.ResultCode.SUCCESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[AuthCodeServiceProvider.ResultCode.ERROR_FIELD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$ru$zentevia$presentation$fragment$account$confirmation$authcodeproducer$AuthCodeServiceProvider$ResultCode = map;
   }
}
