/*
 * Builds a table that maps ActionType ordinals to small case numbers, UPDATE to 1 and REFRESH to
 * 2, so that an int switch can branch on the enum. Any other constant stays at 0.
 */
package unnamed;

import ru.zentevia.common.sdUI.uiMoodel.ActionType;

public abstract class ActionTypeSwitchMap {
   public static final int[] $SwitchMap$ru$zentevia$common$sdUI$uiMoodel$ActionType;

   static {
      int[] mapping = new int[ActionType.values().length];
      // If a constant is missing from the enum loaded at run time, reading it throws
      // NoSuchFieldError. Catching that leaves the slot at 0 and class loading still completes.
      try {
         mapping[ActionType.UPDATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ActionType.REFRESH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$ru$zentevia$common$sdUI$uiMoodel$ActionType = mapping;
   }
}
