/*
 * Static table mapping KVariance ordinals to fixed case numbers: IN is 1, INVARIANT is 2 and OUT
 * is 3. Each store is guarded, so a constant missing at runtime leaves its slot at 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class KVarianceSwitchMap {
  public static final int[] $SwitchMap$kotlin$reflect$KVariance;
  
  static {
    int[] arrayOfInt = new int[KVariance.values().length];
    try {
      arrayOfInt[KVariance.IN.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[KVariance.INVARIANT.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[KVariance.OUT.ordinal()] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
    $SwitchMap$kotlin$reflect$KVariance = arrayOfInt;
  }
}
