/*
 * Static table mapping LayoutDirection ordinals to case numbers, Ltr to 1 and Rtl to 2. A constant
 * absent at runtime leaves its slot at 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap {
  public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;
  
  static {
    int[] arrayOfInt = new int[LayoutDirection.values().length];
    try {
      arrayOfInt[LayoutDirection.Ltr.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[LayoutDirection.Rtl.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    $SwitchMap$androidx$compose$ui$unit$LayoutDirection = arrayOfInt;
  }
}
