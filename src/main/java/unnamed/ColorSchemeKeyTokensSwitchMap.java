/*
 * Builds a lookup table once, when the class is initialized, that turns each ColorSchemeKeyTokens
 * constant into a fixed case number. A switch can then branch on an int read from the table
 * instead of on the token itself. The table is indexed by ordinal and holds 1 through 36 in the
 * order the tokens are listed below, which need not match the enum's declaration order.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ColorSchemeKeyTokensSwitchMap {
   /**
    * Indexed by a token's ordinal. An entry of 0 means the token got no case number, either
    * because it is not listed below or because its lookup failed at run time.
    */
   public static final int[] $SwitchMap$androidx$compose$material3$tokens$ColorSchemeKeyTokens;

   static {
      // Sized from values() at run time, not from the 36 listed names, so every ordinal of the
      // linked enum is a valid index and any extra constant simply stays 0.
      int[] mapping = new int[ColorSchemeKeyTokens.values().length];
      // Each store has its own try block because touching a constant that the linked enum lacks
      // raises NoSuchFieldError. Catching it skips only that entry and lets class initialization
      // finish.
      try {
         mapping[ColorSchemeKeyTokens.Background.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.Error.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.ErrorContainer.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.InverseOnSurface.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.InversePrimary.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.InverseSurface.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.OnBackground.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.OnError.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.OnErrorContainer.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.OnPrimary.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.OnPrimaryContainer.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.OnSecondary.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.OnSecondaryContainer.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.OnSurface.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.OnSurfaceVariant.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         // Example: if SurfaceTint has ordinal k, mapping[k] becomes 16, and a switch using this
         // table reaches it through case 16. Adding or reordering entries here changes these
         // numbers for every switch that reads the table.
         mapping[ColorSchemeKeyTokens.SurfaceTint.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.OnTertiary.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.OnTertiaryContainer.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.Outline.ordinal()] = 19;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.OutlineVariant.ordinal()] = 20;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.Primary.ordinal()] = 21;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.PrimaryContainer.ordinal()] = 22;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.Scrim.ordinal()] = 23;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.Secondary.ordinal()] = 24;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.SecondaryContainer.ordinal()] = 25;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.Surface.ordinal()] = 26;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.SurfaceVariant.ordinal()] = 27;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.SurfaceBright.ordinal()] = 28;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.SurfaceContainer.ordinal()] = 29;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.SurfaceContainerHigh.ordinal()] = 30;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.SurfaceContainerHighest.ordinal()] = 31;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.SurfaceContainerLow.ordinal()] = 32;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.SurfaceContainerLowest.ordinal()] = 33;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.SurfaceDim.ordinal()] = 34;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.Tertiary.ordinal()] = 35;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ColorSchemeKeyTokens.TertiaryContainer.ordinal()] = 36;
      } catch (NoSuchFieldError e) {}
      // Assigned only after every entry is written, so the field holds the complete table once
      // initialization ends.
      $SwitchMap$androidx$compose$material3$tokens$ColorSchemeKeyTokens = mapping;
   }
}
