/*
 * Static helpers for text selection geometry and character classes. Ranges travel as packed longs
 * read with the start in the high 32 bits and the end in the low 32. Positions keep x float bits
 * high and y low; toOffset builds one from a PointF. Position helpers map a point through layout
 * coordinates, find its line with lineAtPosition, and give -1 or TextRange.c when a layout,
 * coordinates or line is missing.
 */
package unnamed;

import android.graphics.PointF;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;

public abstract class TextSelectionUtils {
    // Extends the range over whitespace on one side when the other side borders whitespace or punctuation
    public static final long adjustRangeForWhitespace(long j, CharSequence text) {
        long packTextRange;
        TextRange.Companion companion = TextRange.b;
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        // Outside the text the neighbouring code point counts as a newline (10). That is
        // whitespace for the other side's test but never passes isWhitespaceExceptNewline, so a
        // text edge lets the opposite side extend without being crossed.
        int codePointBefore = 10;
        int codePointBefore2 = i > 0 ? Character.codePointBefore(text, i) : 10;
        if (i2 < text.length()) {
            codePointBefore = Character.codePointAt(text, i2);
        }
        // Example: in "foo bar" the range 4..7 over "bar" has a space before it and the
        // end-of-text newline after it, so the start walks back to 3 and 3..7 is returned.
        if (isWhitespaceExceptNewline(codePointBefore2) && (isWhitespace(codePointBefore) || isPunctuation(codePointBefore))) {
            do {
                i -= Character.charCount(codePointBefore2);
                // Stops at offset 0 so codePointBefore is never asked for a point before the text
                // start; the right-hand loop stops at the text length likewise.
                if (i == 0) {
                    break;
                }
                codePointBefore2 = Character.codePointBefore(text, i);
            } while (isWhitespaceExceptNewline(codePointBefore2));
            packTextRange = AppUtils.packTextRange(i, i2);
        } else {
            // Neither side qualifies, so the input is returned unchanged rather than repacked.
            if (!isWhitespaceExceptNewline(codePointBefore) || !(isWhitespace(codePointBefore2) || isPunctuation(codePointBefore2))) {
                return j;
            }
            do {
                i2 += Character.charCount(codePointBefore);
                if (i2 == text.length()) {
                    break;
                }
                codePointBefore = Character.codePointAt(text, i2);
            } while (isWhitespaceExceptNewline(codePointBefore));
            packTextRange = AppUtils.packTextRange(i, i2);
        }
        return packTextRange;
    }

    public static final int lineAtPosition(MultiParagraph multiParagraph, long j, FrameTimings measurer) {
        float scale;
        // The tolerance comes from measurer.getScale(), or is zero when measurer is null, which
        // keeps hits strictly inside the line's bounds.
        if (measurer != null) {
            scale = measurer.getScale();
        } else {
            scale = 0.0f;
        }
        // The low 32 bits hold y and the high 32 bits x, each as raw float bits.
        int i = (int) (j & 4294967295L);
        int line = multiParagraph.e(Float.intBitsToFloat(i));
        int i2 = (int) (j >> 32);
        // The point is rejected with -1 when y lies outside f(line) to b(line), or x outside 0 to
        // d, each band widened by scale on both sides.
        if (Float.intBitsToFloat(i) < multiParagraph.f(line) - scale || Float.intBitsToFloat(i) > multiParagraph.b(line) + scale || Float.intBitsToFloat(i2) < (-scale) || Float.intBitsToFloat(i2) > multiParagraph.d + scale) {
            return -1;
        }
        return line;
    }

    public static final int offsetAtPosition(MultiParagraph multiParagraph, long globalPosition, ta1 coordinates, FrameTimings frameTimings) {
        // Without coordinates no point can be mapped, so -1 is returned just as for a point off
        // every line.
        if (coordinates == null) {
            return -1;
        }
        long localPosition = coordinates.D(globalPosition);
        int line = lineAtPosition(multiParagraph, localPosition, frameTimings);
        // A -1 from lineAtPosition passes straight through; otherwise g is queried with a point
        // built from the mapped position and the midpoint of f(line) and b(line).
        return line == -1 ? line : multiParagraph.g(Offset.b(localPosition, (multiParagraph.f(line) + multiParagraph.b(line)) / 2.0f, 1));
    }

    public static final long rangeBetweenPoints(TextLayoutResult textLayoutResult, long j, long j2, ta1 containerCoordinates, FrameTimings frameTimings) {
        long start;
        long end;
        MultiParagraph multiParagraph;
        int line;
        if (textLayoutResult != null && containerCoordinates != null) {
            multiParagraph = textLayoutResult.b;
            start = containerCoordinates.D(j);
            end = containerCoordinates.D(j2);
            int startLine = lineAtPosition(multiParagraph, start, frameTimings);
            int endLine = lineAtPosition(multiParagraph, end, frameTimings);
            // When both points hit lines the lower-numbered line is used; when only one hits, its
            // line is used; when neither hits, TextRange.c is returned.
            if (startLine != -1) {
                line = endLine == -1 ? startLine : Math.min(startLine, endLine);
            } else {
                if (endLine == -1) {
                    TextRange.b.getClass();
                    return TextRange.c;
                }
                line = endLine;
            }
            // Example: x values 50 and 10 on a line with f(line) 20 and b(line) 40 give a query
            // rect with left 10, right 50, top 29.9 and bottom 30.1.
            float b = (multiParagraph.b(line) + multiParagraph.f(line)) / 2.0f;
            return multiParagraph.h(new Rect(Math.min(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (end >> 32))), b - 0.1f, Math.max(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (end >> 32))), b + 0.1f), 0, TextInclusionStrategy.Companion.b);
        }
        TextRange.b.getClass();
        return TextRange.c;
    }

    public static final long rangeInRect(LegacyTextFieldState legacyTextFieldState, Rect rect, int i, RectOverlapStrategy strategy) {
        TextLayoutResultProxy proxy = legacyTextFieldState.d();
        TextLayoutResult textLayoutResult = proxy != null ? proxy.a : null;
        MultiParagraph multiParagraph = textLayoutResult != null ? textLayoutResult.b : null;
        ta1 coordinates = legacyTextFieldState.c();
        if (multiParagraph == null || coordinates == null) {
            TextRange.b.getClass();
            return TextRange.c;
        }
        Offset.Companion companion = Offset.b;
        // The rect passes through m with what coordinates.D gives for 0L, the packed position
        // whose x and y are both 0.0f. h then receives that rect, i and the strategy.
        return multiParagraph.h(rect.m(coordinates.D(0L)), i, strategy);
    }

    public static final long rangeInRect(TextLayoutState textLayoutState, Rect rect, int i, RectOverlapStrategy strategy) {
        TextLayoutResult pinnableParentState = textLayoutState.b();
        MultiParagraph multiParagraph = pinnableParentState != null ? pinnableParentState.b : null;
        ta1 pinnableParentCoords = textLayoutState.d();
        if (multiParagraph == null || pinnableParentCoords == null) {
            TextRange.b.getClass();
            return TextRange.c;
        }
        Offset.Companion companion = Offset.b;
        // Same steps as the LegacyTextFieldState overload, with layout and coordinates taken from
        // TextLayoutState.
        return multiParagraph.h(rect.m(pinnableParentCoords.D(0L)), i, strategy);
    }

    /**
     * If TextRange.e holds for the first range, the second rect is never queried. The result spans
     * both ranges, from the lower start to the higher end.
     */
    public static final long rangeBetweenRects(LegacyTextFieldState legacyTextFieldState, Rect rect, Rect rect2, int i, RectOverlapStrategy strategy) {
        long startRange = rangeInRect(legacyTextFieldState, rect, i, strategy);
        if (TextRange.e(startRange)) {
            TextRange.b.getClass();
            return TextRange.c;
        }
        long endRange = rangeInRect(legacyTextFieldState, rect2, i, strategy);
        // The second range is checked the same way, so one failed rect sinks the whole result.
        if (TextRange.e(endRange)) {
            TextRange.b.getClass();
            return TextRange.c;
        }
        int start = (int) (startRange >> 32);
        int end = (int) (endRange & 4294967295L);
        // Example: a first range 5..9 and a second 2..7 give 2..9; swapped rects give the same
        // result.
        return AppUtils.packTextRange(Math.min(start, (int) (endRange >> 32)), Math.max(end, (int) (startRange & 4294967295L)));
    }

    public static final long rangeBetweenRects(TextLayoutState textLayoutState, Rect rect, Rect rect2, int i, RectOverlapStrategy strategy) {
        long startRange = rangeInRect(textLayoutState, rect, i, strategy);
        if (TextRange.e(startRange)) {
            TextRange.b.getClass();
            return TextRange.c;
        }
        long endRange = rangeInRect(textLayoutState, rect2, i, strategy);
        if (TextRange.e(endRange)) {
            TextRange.b.getClass();
            return TextRange.c;
        }
        int start = (int) (startRange >> 32);
        int end = (int) (endRange & 4294967295L);
        return AppUtils.packTextRange(Math.min(start, (int) (endRange >> 32)), Math.max(end, (int) (startRange & 4294967295L)));
    }

    public static final boolean isDirectionBoundary(TextLayoutResult textLayoutResult, int i) {
        MultiParagraph multiParagraph = textLayoutResult.b;
        int line = multiParagraph.d(i);
        // When i equals h(line) or c(line, false), i(i) is compared with a(i); otherwise a is
        // compared at i and i - 1.
        return (i != textLayoutResult.h(line) && i != multiParagraph.c(line, false)) ? textLayoutResult.a(i) != textLayoutResult.a(i + (-1)) : textLayoutResult.i(i) != textLayoutResult.a(i);
    }

    public static final boolean isPunctuation(int i) {
        // Accepts Character's seven punctuation categories: connector, dash, start, end, initial
        // quote, final quote and other. Symbols such as + or $ return false.
        int type = Character.getType(i);
        if (type != 23 && type != 20 && type != 22 && type != 30 && type != 29 && type != 24 && type != 21) {
            return false;
        }
        return true;
    }

    public static final boolean isWhitespaceExceptNewline(int i) {
        if (!isWhitespace(i)) {
            return false;
        }
        int type = Character.getType(i);
        // Types 14 and 13 are the paragraph and line separators and 10 is \n; a \r or a tab still
        // counts.
        return (type == 14 || type == 13 || i == 10) ? false : true;
    }

    public static final boolean isWhitespace(int i) {
        // Character.isWhitespace leaves out the no-break space U+00A0, so 160 is accepted
        // explicitly.
        return Character.isWhitespace(i) || i == 160;
    }

    public static final long whitespaceRangeAround(CharSequence text, int i) {
        int i2 = i;
        // Example: in "a  b" from 2 the left walk stops at 1 and the right walk at 3, giving 1..3.
        // With no whitespace around i the result is the empty range i..i.
        while (i2 > 0) {
            int codePointBefore = Character.codePointBefore(text, i2);
            if (!isWhitespace(codePointBefore)) {
                break;
            }
            i2 -= Character.charCount(codePointBefore);
        }
        while (i < text.length()) {
            int codePointAt = Character.codePointAt(text, i);
            if (!isWhitespace(codePointAt)) {
                break;
            }
            i += Character.charCount(codePointAt);
        }
        return AppUtils.packTextRange(i2, i);
    }

    public static final long toOffset(PointF pointF) {
        Offset.Companion companion = Offset.b;
        long floatToRawIntBits = Float.floatToRawIntBits(pointF.x);
        // The mask stops a negative y, whose sign bit makes the int negative, from sign-extending
        // over the x bits in the high half.
        long floatToRawIntBits2 = Float.floatToRawIntBits(pointF.y) & 4294967295L;
        companion.getClass();
        return (floatToRawIntBits << 32) | floatToRawIntBits2;
    }
}
