/*
 * Finds the on-screen point for a character offset. It looks up the line and the paragraph that
 * hold the offset, takes a horizontal position from that paragraph's TextLayout, and clamps both
 * coordinates into the layout bounds. The result is an x,y pair packed into one long, in the same
 * layout as the packed bounds it reads.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.android.TextLayout;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class TextLayoutOffsets {

    public static final long computeOffsetForIndex(
            TextLayoutResult computeOffsetForIndex,
            int offset,
            boolean isStart,
            boolean isRTL) {
        // The bounds arrive packed into one long, with width in the high 32 bits and height in the
        // low 32 bits; for example, (200L << 32) | 50 unpacks to width 200 and height 50.
        long boundsSize = computeOffsetForIndex.c;
        int boundsWidth = (int) (boundsSize >> 32);
        int boundsHeight = (int) (boundsSize & 0xFFFFFFFFL);

        MultiParagraph multiParagraph = computeOffsetForIndex.b;
        int endLine = multiParagraph.d(offset);

        // A line index at or past multiParagraph.f returns Offset.d at once, without any
        // measuring.
        if (endLine >= multiParagraph.f) {
            Offset.b.getClass();
            return Offset.d;
        }

        final boolean isBidiBoundary;
        // For a start in LTR or an end in RTL, the offset itself is compared; otherwise the
        // character before it is compared. Math.max keeps offset 0 from becoming -1.
        if ((isStart && !isRTL) || (!isStart && isRTL)) {
            isBidiBoundary = computeOffsetForIndex.a(offset) == computeOffsetForIndex.i(offset);
        }

        else {
            isBidiBoundary = computeOffsetForIndex.a(
                    Math.max(offset - 1, 0)) == computeOffsetForIndex.i(offset);
        }

        // Find the paragraph holding the offset, then its position inside that paragraph.
        multiParagraph.l(offset);
        int relativeOffset;
        // An offset equal to the text length is handled apart from the search and uses
        // CollectionsKt.A on the paragraph list; any other offset goes to
        // ComposeUtils.findParagraphIndex.
        int paragraphIndex = offset == multiParagraph.a_4.a_4.b.length()
                ? CollectionsKt.A(multiParagraph.h)
                : ComposeUtils.findParagraphIndex(offset, multiParagraph.h);

        ParagraphInfo paragraphInfo = (ParagraphInfo) multiParagraph.h.get(paragraphIndex);
        b32 paragraph = paragraphInfo.a;
        // The offset is converted to one relative to the chosen paragraph before TextLayout is
        // queried.
        relativeOffset = paragraphInfo.d(offset);

        TextLayout textLayout = ((AndroidParagraph) paragraph).d;
        float primaryHorizontal;
        // The comparison result picks which TextLayout method, i or j, gives the horizontal
        // position.
        if (isBidiBoundary) {
            primaryHorizontal = textLayout.i(relativeOffset, false);
        }
        else {
            primaryHorizontal = textLayout.j(relativeOffset, false);
        }

        // Clamping keeps x inside the layout: with width 200, a value of 250 becomes 200 and -3
        // becomes 0.
        float x = RangesKt.coerceIn(
                primaryHorizontal, 0F, boundsWidth
        );

        // The line's vertical value is clamped into 0 to height in the same way.
        float y = RangesKt.coerceIn(
                multiParagraph.b(endLine), 0F, boundsHeight
        );

        // The mask stops a y bit pattern with its top bit set from sign-extending over x in the
        // high half; x occupies bits 32 to 63.
        long packed_coordinates =
                ((long) Float.floatToRawIntBits(x)
                        << 32)
                        | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);

        Offset.b.getClass();
        return packed_coordinates;
    }
}
