/*
 * Builds new Compose TextStyle values in two ways: lerp blends a start style and a stop style
 * property by property at a given fraction, and resolveLayoutDirection fills every unset property
 * of one style with a default and fixes content-based text direction for a given layout direction.
 * Both split a style into its span part and its paragraph part, handle each field in turn, then
 * build a fresh SpanStyle, ParagraphStyle and TextStyle. Several nullable parts, such as weight,
 * transform, shadow and indent, are replaced by defaults before use, so a property set on only one
 * side is still blended against a concrete value.
 */
package unnamed;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnit;

import kotlin.ranges.RangesKt;

public abstract class TextStyleInterpolation {
    /**
     * start and stop must be non-null, since their span and paragraph parts are read directly;
     * fraction is not range-checked here, and only the blended font weight is clamped afterward.
     */
    public static final TextStyle lerp(TextStyle start, TextStyle stop, float fraction) {
        Object textStyleCompanion = TextStyle.d;
        SpanStyle startSpan = start.a;
        SpanStyle stopSpan = stop.a;
        ForegroundStyle defaultForeground = androidx.compose.ui.text.i.d;
        ForegroundStyle foregroundStyle = androidx.compose.ui.text.style.a.a(startSpan.a, stopSpan.a, fraction);
        // Discrete or object-valued properties such as family, style, synthesis, feature settings,
        // locale list, decoration, draw style and the paragraph enums all go through i.b with both
        // values and the fraction, and are cast back to their type.
        FontFamily fontFamily = (FontFamily) androidx.compose.ui.text.i.b(startSpan.f, stopSpan.f, fraction);
        // Font size, letter spacing, line height and both indent values are packed long text units
        // and go through i.c instead.
        long fontSize = androidx.compose.ui.text.i.c(startSpan.b, stopSpan.b, fraction);
        FontWeight startWeight = startSpan.c;
        // A null weight on either side is replaced by FontWeight.g first, so lerpInt always
        // receives two integer weights.
        if (startWeight == null) {
            FontWeight.b.getClass();
            startWeight = FontWeight.g;
        }
        FontWeight stopWeight = stopSpan.c;
        if (stopWeight == null) {
            FontWeight.b.getClass();
            stopWeight = FontWeight.g;
        }
        // The blended weight is clamped to 1..1000 by coerceIn before FontWeight is built; for
        // example a raw 1200 becomes 1000 and a raw 0 becomes 1.
        FontWeight fontWeight = new FontWeight(RangesKt.coerceIn(AppUtilsKt.lerpInt(fraction, startWeight.a, stopWeight.a), 1, 1000));
        FontStyle fontStyle = (FontStyle) androidx.compose.ui.text.i.b(startSpan.d, stopSpan.d, fraction);
        FontSynthesis fontSynthesis = (FontSynthesis) androidx.compose.ui.text.i.b(startSpan.e, stopSpan.e, fraction);
        String fontFeatureSettings = (String) androidx.compose.ui.text.i.b(startSpan.g, stopSpan.g, fraction);
        long letterSpacing = androidx.compose.ui.text.i.c(startSpan.h, stopSpan.h, fraction);
        BaselineShift startShift = startSpan.i_2;
        // A missing baseline shift counts as 0.0f on that side; blending from null to 0.5f
        // therefore passes 0.0f and 0.5f to lerpFloat.
        float startShiftValue = startShift != null ? startShift.a : 0.0f;
        BaselineShift stopShift = stopSpan.i_2;
        float lerpFloat = AppUtilsKt.lerpFloat(startShiftValue, stopShift != null ? stopShift.a : 0.0f, fraction);
        BaselineShift.Companion baselineShiftCompanion = BaselineShift.b;
        BaselineShift baselineShift = BaselineShift.a(lerpFloat);
        // A null transform is replaced by TextGeometricTransform.d, and only its two fields are
        // blended, so the result carries nothing else from either side.
        TextGeometricTransform startTransform = startSpan.j;
        if (startTransform == null) {
            TextGeometricTransform.c.getClass();
            startTransform = TextGeometricTransform.d;
        }
        TextGeometricTransform stopTransform = stopSpan.j;
        if (stopTransform == null) {
            TextGeometricTransform.c.getClass();
            stopTransform = TextGeometricTransform.d;
        }
        TextGeometricTransform textGeometricTransform = new TextGeometricTransform(AppUtilsKt.lerpFloat(startTransform.a, stopTransform.a, fraction), AppUtilsKt.lerpFloat(startTransform.b, stopTransform.b, fraction));
        LocaleList localeList = (LocaleList) androidx.compose.ui.text.i.b(startSpan.k, stopSpan.k, fraction);
        // Color is a packed long and goes through ColorFactory.lerp, which is also used for the
        // shadow color below.
        long lerpColor = ColorFactory.lerp(startSpan.l, stopSpan.l, fraction);
        TextDecoration textDecoration = (TextDecoration) androidx.compose.ui.text.i.b(startSpan.m, stopSpan.m, fraction);
        Shadow startShadow = startSpan.n;
        if (startShadow == null) {
            // A null shadow is replaced by a new Shadow built from 0L, 0L and 0.0F, so each of its
            // three fields can be blended from a concrete value.
            startShadow = new Shadow(0L, 0L, 0.0F, 7, null);
        }
        Shadow stopShadow = stopSpan.n;
        if (stopShadow == null) {
            stopShadow = new Shadow(0L, 0L, 0.0F, 7, null);
        }
        Object shadowCompanion = Shadow.d;
        // The blended shadow comes from three separate blends: ColorFactory.lerp for the first
        // field, AppUtils.lerpOffset for the second and lerpFloat for the third.
        Shadow shadow = new Shadow(ColorFactory.lerp(startShadow.a, stopShadow.a, fraction), AppUtils.lerpOffset(startShadow.b, stopShadow.b, fraction), AppUtilsKt.lerpFloat(startShadow.c, stopShadow.c, fraction), null);
        // The platform span style always comes from the start style, with a default when only the stop one is set
        PlatformSpanStyle platformSpanStyle = startSpan.o;
        PlatformSpanStyle stopPlatformSpanStyle = stopSpan.o;
        // When both sides are null, null is kept rather than a default.
        if (platformSpanStyle == null && stopPlatformSpanStyle == null) {
            platformSpanStyle = null;
        } else {
            if (platformSpanStyle == null) {
                PlatformSpanStyle.a.getClass();
                platformSpanStyle = PlatformSpanStyle.b;
            }
            if (stopPlatformSpanStyle == null) {
                PlatformSpanStyle.a.getClass();
            }
        }
        DrawStyle drawStyle = startSpan.p;
        // Arguments follow the SpanStyle constructor order, in which family comes after weight,
        // style and synthesis even though it was computed earlier; only draw style is blended
        // inline here.
        SpanStyle spanStyle = new SpanStyle(foregroundStyle, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, lerpColor, textDecoration, shadow, platformSpanStyle, (DrawStyle) androidx.compose.ui.text.i.b(drawStyle, stopSpan.p, fraction), null);
        ParagraphStyle startParagraph = start.b;
        ParagraphStyle stopParagraph = stop.b;
        int paragraphDefault = androidx.compose.ui.text.c.b;
        // Each paragraph int is turned into a TextAlign object for i.b, and the int is read back
        // from the chosen object; the same pattern serves direction, line break, hyphens and emoji
        // matching.
        int textAlign = ((TextAlign) androidx.compose.ui.text.i.b(TextAlign.a(startParagraph.a), TextAlign.a(stopParagraph.a), fraction)).a;
        int textDirection = ((TextDirection) androidx.compose.ui.text.i.b(TextDirection.a(startParagraph.b), TextDirection.a(stopParagraph.b), fraction)).a;
        long lineHeight = androidx.compose.ui.text.i.c(startParagraph.c_2, stopParagraph.c_2, fraction);
        TextIndent startIndent = startParagraph.d;
        if (startIndent == null) {
            TextIndent.c.getClass();
            startIndent = TextIndent.d;
        }
        TextIndent stopIndent = stopParagraph.d;
        if (stopIndent == null) {
            TextIndent.c.getClass();
            stopIndent = TextIndent.d;
        }
        Object textIndentCompanion = TextIndent.c;
        // A null indent on either side becomes TextIndent.d, then its two long fields are blended
        // separately with i.c.
        TextIndent textIndent = new TextIndent(androidx.compose.ui.text.i.c(startIndent.a, stopIndent.a, fraction), androidx.compose.ui.text.i.c(startIndent.b, stopIndent.b, fraction), null);
        PlatformParagraphStyle platformParagraphStyle = startParagraph.e;
        PlatformParagraphStyle stopPlatformParagraphStyle = stopParagraph.e;
        // If both sides are null the result is null; otherwise each null side becomes
        // PlatformParagraphStyle.d.
        if (platformParagraphStyle == null && stopPlatformParagraphStyle == null) {
            platformParagraphStyle = null;
        } else {
            if (platformParagraphStyle == null) {
                PlatformParagraphStyle.c.getClass();
                platformParagraphStyle = PlatformParagraphStyle.d;
            }
            if (stopPlatformParagraphStyle == null) {
                PlatformParagraphStyle.c.getClass();
                stopPlatformParagraphStyle = PlatformParagraphStyle.d;
            }
            // A new style is built only when the boolean fields differ; when they are equal, the
            // start style or its default is kept as it is, even if the emoji match values differ.
            if (platformParagraphStyle.a != stopPlatformParagraphStyle.a) {
                Object platformParagraphCompanion = PlatformParagraphStyle.c;
                int emojiSupportMatch = ((EmojiSupportMatch) androidx.compose.ui.text.i.b(EmojiSupportMatch.a(platformParagraphStyle.b), EmojiSupportMatch.a(stopPlatformParagraphStyle.b), fraction)).a;
                boolean booleanValue = ((Boolean) androidx.compose.ui.text.i.b(Boolean.valueOf(platformParagraphStyle.a), Boolean.valueOf(stopPlatformParagraphStyle.a), fraction)).booleanValue();
                platformParagraphStyle = new PlatformParagraphStyle(emojiSupportMatch, booleanValue, null);
            }
        }
        LineHeightStyle lineHeightStyle = (LineHeightStyle) androidx.compose.ui.text.i.b(startParagraph.f, stopParagraph.f, fraction);
        int lineBreak = ((LineBreak) androidx.compose.ui.text.i.b(LineBreak.a(startParagraph.g), LineBreak.a(stopParagraph.g), fraction)).a;
        int hyphens = ((Hyphens) androidx.compose.ui.text.i.b(Hyphens.a(startParagraph.h), Hyphens.a(stopParagraph.h), fraction)).a;
        // ParagraphStyle arguments must stay in constructor order, with text motion blended inline
        // as the ninth argument.
        return new TextStyle(spanStyle, new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformParagraphStyle, lineHeightStyle, lineBreak, hyphens, (TextMotion) androidx.compose.ui.text.i.b(startParagraph.i, stopParagraph.i, fraction), null));
    }

    /**
     * Reads every field of the given style and returns a new one with nulls and unset values
     * replaced, so textStyle must not be null; layoutDirection matters only when the text
     * direction is TextDirection.e or TextDirection.h.
     */
    public static final TextStyle resolveLayoutDirection(TextStyle textStyle, LayoutDirection layoutDirection) {
        Object textStyleCompanion = TextStyle.d;
        SpanStyle spanStyle = textStyle.a;
        ForegroundStyle defaultForeground = androidx.compose.ui.text.i.d;
        ForegroundStyle foregroundStyle = spanStyle.a.c(new DefaultValueProvider2(19));
        long fontSize = spanStyle.b;
        TextUnit.Companion textUnitCompanion = TextUnit.b;
        // A text unit with no type bits set is unspecified and takes the default
        if ((fontSize & 0xff00000000L) == 0L) {
            fontSize = androidx.compose.ui.text.i.a;
        }
        FontWeight fontWeight = spanStyle.c;
        if (fontWeight == null) {
            FontWeight.b.getClass();
            fontWeight = FontWeight.g;
        }
        FontStyle fontStyle = spanStyle.d;
        int fontStyleValue;
        if (fontStyle != null) {
            fontStyleValue = fontStyle.a;
        } else {
            FontStyle.b.getClass();
            // A null font style becomes 0 and a null synthesis becomes FontSynthesis.e; each is
            // then turned back into its object.
            fontStyleValue = 0;
        }
        FontStyle resolvedFontStyle = FontStyle.a(fontStyleValue);
        FontSynthesis fontSynthesis = spanStyle.e;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : FontSynthesis.e;
        FontSynthesis resolvedFontSynthesis = FontSynthesis.a(fontSynthesisValue);
        FontFamily fontFamily = spanStyle.f;
        if (fontFamily == null) {
            FontFamily.a.getClass();
            fontFamily = FontFamily.b;
        }
        String fontFeatureSettings = spanStyle.g;
        if (fontFeatureSettings == null) {
            fontFeatureSettings = "";
        }
        long letterSpacing = spanStyle.h;
        // Uses the same unset test as font size, which checks only bits 32 to 39, so 0L falls back
        // to i.b while 0x100000000L is kept.
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? androidx.compose.ui.text.i.b : letterSpacing;
        BaselineShift baselineShift = spanStyle.i_2;
        // A null baseline shift resolves to a shift of 0.0f instead of staying null.
        float shiftValue = baselineShift != null ? baselineShift.a : 0.0f;
        BaselineShift resolvedBaselineShift = BaselineShift.a(shiftValue);
        TextGeometricTransform textGeometricTransform = spanStyle.j;
        if (textGeometricTransform == null) {
            TextGeometricTransform.c.getClass();
            textGeometricTransform = TextGeometricTransform.d;
        }
        LocaleList localeList = spanStyle.k;
        if (localeList == null) {
            LocaleList.c.getClass();
            // A null locale list is filled from PlatformLocale.delegate.getCurrent(), so the
            // result depends on the locale that is current at call time.
            localeList = PlatformLocale.delegate.getCurrent();
        }
        long color = spanStyle.l;
        // Only a color of exactly 16L is replaced by i.c; every other value, including 0L, is
        // kept.
        if (color == 16L) {
            color = androidx.compose.ui.text.i.c;
        }
        TextDecoration textDecoration = spanStyle.m;
        if (textDecoration == null) {
            TextDecoration.b.getClass();
            textDecoration = TextDecoration.c;
        }
        Shadow shadow = spanStyle.n;
        if (shadow == null) {
            Shadow.d.getClass();
            shadow = Shadow.e;
        }
        PlatformSpanStyle platformSpanStyle = spanStyle.o;
        DrawStyle drawStyle = spanStyle.p;
        // A null draw style becomes Fill.a, while platformSpanStyle passes through unchanged and
        // may stay null.
        if (drawStyle == null) {
            drawStyle = Fill.a;
        }
        SpanStyle resolvedSpanStyle = new SpanStyle(foregroundStyle, fontSize, fontWeight, resolvedFontStyle, resolvedFontSynthesis, fontFamily, fontFeatureSettings, resolvedLetterSpacing, resolvedBaselineShift, textGeometricTransform, localeList, color, textDecoration, shadow, platformSpanStyle, drawStyle, null);
        ParagraphStyle paragraphStyle = textStyle.b;
        int paragraphDefault = androidx.compose.ui.text.c.b;
        int textAlignValue = paragraphStyle.a;
        int hyphensValue = paragraphStyle.h;
        int lineBreakValue = paragraphStyle.g;
        TextAlign.b.getClass();
        // Only TextAlign.i is replaced, by TextAlign.g; every other alignment is kept.
        int textAlign = textAlignValue == TextAlign.i ? TextAlign.g : paragraphStyle.a;
        int textDirection = paragraphStyle.b;
        TextDirection.b.getClass();
        // Content-dependent directions are resolved against the layout direction
        if (textDirection == TextDirection.e) {
            // Switching on a null layoutDirection throws NullPointerException here; for example,
            // TextDirection.e with Rtl becomes TextDirection.g.
            switch (layoutDirection) {
                case Ltr:
                    textDirection = TextDirection.f;
                    break;
                case Rtl:
                    textDirection = TextDirection.g;
                    break;
                default:
                    // Reached only for a layoutDirection that is neither Ltr nor Rtl; if
                    // ErrorUtils.noWhenBranchMatched returns, the method returns null and the
                    // caller gets no style.
                    ErrorUtils.noWhenBranchMatched();
                    return null;
            }
        } else if (textDirection == TextDirection.h) {
            switch (layoutDirection) {
                case Ltr:
                    textDirection = TextDirection.c;
                    break;
                case Rtl:
                    textDirection = TextDirection.d;
                    break;
                default:
                    ErrorUtils.noWhenBranchMatched();
                    return null;
            }
        }
        long lineHeight = paragraphStyle.c_2;
        // Line height uses the same unset test and falls back to c.a.
        if ((lineHeight & 0xff00000000L) == 0L) {
            lineHeight = androidx.compose.ui.text.c.a;
        }
        TextIndent textIndent = paragraphStyle.d;
        if (textIndent == null) {
            TextIndent.c.getClass();
            textIndent = TextIndent.d;
        }
        PlatformParagraphStyle platformParagraphStyle = paragraphStyle.e;
        LineHeightStyle lineHeightStyle = paragraphStyle.f;
        LineBreak.b.getClass();
        // A line break of 0 becomes LineBreak.c, and hyphens equal to Hyphens.e become Hyphens.c;
        // all other values pass through.
        int lineBreak = lineBreakValue == 0 ? LineBreak.c : lineBreakValue;
        Hyphens.b.getClass();
        int hyphens = hyphensValue == Hyphens.e ? Hyphens.c : hyphensValue;
        TextMotion textMotion = paragraphStyle.i;
        if (textMotion == null) {
            TextMotion.c.getClass();
            textMotion = TextMotion.d;
        }
        ParagraphStyle resolvedParagraphStyle = new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformParagraphStyle, lineHeightStyle, lineBreak, hyphens, textMotion, null);
        PlatformTextStyle platformTextStyle = textStyle.c_2;
        // platformTextStyle, platformParagraphStyle and lineHeightStyle are copied unchanged and
        // may be null in the result.
        return new TextStyle(resolvedSpanStyle, resolvedParagraphStyle, platformTextStyle);
    }
}
