/*
 * Static table mapping coil Scale ordinals to case numbers, FILL to 1 and FIT to 2, with missing
 * constants left at 0.
 */
package unnamed;

import coil.size.Scale;

public abstract class ScaleSwitchMap2 {
  public static final int[] $SwitchMap$coil$size$Scale;
  
  static {
    int[] arrayOfInt = new int[Scale.values().length];
    try {
      arrayOfInt[Scale.FILL.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[Scale.FIT.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    $SwitchMap$coil$size$Scale = arrayOfInt;
  }
}
