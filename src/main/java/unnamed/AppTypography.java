/*
 * Defines the app's text styles on one custom font family. Four font resources are gathered into a
 * FontListFontFamily, and every one of 28 TextStyles then uses that family before all of them are
 * passed, in order, into a TypographyCommon. Both values are built once in the static initializer
 * and exposed as static final fields, so every reader shares the same two objects. The styles
 * differ only in font size, weight and line height. Every other TextStyle parameter keeps its
 * default, so colour, letter spacing and alignment come from wherever a style is applied.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Arrays;

import ru.zentevia.core.compose_design_system.theme.values.typography.TypographyCommon;

/**
 * Holds static state only. Both fields are filled in one static block, in a fixed order, the first
 * time the class is initialized, and no method ever reassigns them.
 */
public abstract class AppTypography {
   /**
    * Every style in typography is built on this family, so replacing one font resource changes all
    * 28 styles at once.
    */
   public static final FontListFontFamily fontFamily;
   public static final TypographyCommon typography;

   static {
      // Four entries, each pairing a font resource id with a different FontWeight constant. The
      // styles below choose among exactly these four weights, so each style maps onto one listed
      // resource.
      androidx.compose.ui.text.font.b[] fonts = new androidx.compose.ui.text.font.b[]{androidx.compose.ui.text.font.e.a(2131296258, FontWeight.g), androidx.compose.ui.text.font.e.a(2131296261, FontWeight.h), androidx.compose.ui.text.font.e.a(2131296260, FontWeight.i), androidx.compose.ui.text.font.e.a(2131296259, FontWeight.j)};
      // Assigned before typography because every TextStyle below reads it, and the compiler
      // rejects reading a final static field before it is assigned.
      fontFamily = new FontListFontFamily(Arrays.asList(fonts));

      // 16646105 marks the TextStyle parameters that keep their default values
      typography = new TypographyCommon(
            new TextStyle(0L, TextUnitKt.getSp(24), FontWeight.i, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(28), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(24), FontWeight.h, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(28), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(24), FontWeight.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(28), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(20), FontWeight.i, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(24), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(20), FontWeight.h, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(24), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(20), FontWeight.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(24), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(18), FontWeight.i, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(22), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(18), FontWeight.h, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(22), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(18), FontWeight.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(22), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(18), FontWeight.j, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(22), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(18), FontWeight.h, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(22), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(18), FontWeight.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(22), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(16), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.j, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(20), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.h, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(20), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(20), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(22), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(24), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.h, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(18), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(18), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(14), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(12), FontWeight.h, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(16), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(12), FontWeight.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(16), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(12), FontWeight.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(12), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(10), FontWeight.h, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(14), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(10), FontWeight.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(14), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(10), FontWeight.h, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(12), null, null, null, 0, 0, null, 16646105, null),
            new TextStyle(0L, TextUnitKt.getSp(10), FontWeight.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(12), null, null, null, 0, 0, null, 16646105, null));
   }
}
