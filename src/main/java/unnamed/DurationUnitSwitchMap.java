/*
 * Builds a table once, at class load, that maps each DurationUnit ordinal to a fixed case number,
 * from 1 for NANOSECONDS up to 7 for DAYS, for code that switches on the unit.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class DurationUnitSwitchMap {
  public static final int[] $SwitchMap$kotlin$time$DurationUnit;
  
  static {
    int[] arrayOfInt = new int[DurationUnit.values().length];
    // Each store has its own try, so a constant missing at runtime raises a NoSuchFieldError that
    // leaves only its own slot at 0.
    try {
      arrayOfInt[DurationUnit.NANOSECONDS.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[DurationUnit.MICROSECONDS.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[DurationUnit.MILLISECONDS.ordinal()] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[DurationUnit.SECONDS.ordinal()] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[DurationUnit.MINUTES.ordinal()] = 5;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[DurationUnit.HOURS.ordinal()] = 6;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[DurationUnit.DAYS.ordinal()] = 7;
    } catch (NoSuchFieldError noSuchFieldError) {}
    $SwitchMap$kotlin$time$DurationUnit = arrayOfInt;
  }
}
