/*
 * Serves as a one-argument callback for text selection, and kind picks one of two jobs. With kind
 * 0, it clamps the stored start and end into the buffer's mapped range and writes the result back
 * to a TextFieldBuffer. With any other kind, it builds one paragraph's selection outline and
 * appends it to a shared AndroidPath held in data. In both cases, the stored offsets are read but
 * never changed.
 */
package unnamed;

import android.graphics.Path;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.android.TextLayout;

import kotlin.Unit;

public final class TextSelectionLambda implements ValueFunction {

    public final int kind;
    public final Object data;
    public final int start;
    public final int end;

    public TextSelectionLambda(int start, int end, int kind, Object data) {
        this.kind = kind;
        this.data = data;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object p1) {
        int selStart = start;
        int selEnd = end;
        switch (kind) {
            case 0: {
                LongConverter longConverter = (LongConverter) data;
                TextFieldBuffer textFieldBuffer = (TextFieldBuffer) p1;
                // Maps the whole buffer, from 0 to its length, through inverse, so the clamping
                // below works in the same coordinates as start and end.
                long range = longConverter.inverse(TextRanges.of(0, textFieldBuffer.c.length()));
                // clamp the requested selection into the mapped range
                int rangeStart = TextRange.h(range);
                int rangeEnd = TextRange.g(range);
                // The new start is pushed up to the lower bound and then held at or below the
                // upper bound. The variable rangeEnd is reused to hold that clamped start.
                if (selStart < rangeStart) {
                    selStart = rangeStart;
                }
                if (selStart <= rangeEnd) {
                    rangeEnd = selStart;
                }
                int rangeStart2 = TextRange.h(range);
                int rangeEnd2 = TextRange.g(range);
                if (selEnd < rangeStart2) {
                    selEnd = rangeStart2;
                }
                // Clamps end the same way, then maps back with forward before writing. For
                // example, with range [2,10], start 0 and end 15, the selection becomes [2,10].
                textFieldBuffer.g(longConverter.forward(TextRanges.of(rangeEnd, selEnd <= rangeEnd2 ? selEnd : rangeEnd2)));
                return Unit.INSTANCE;
            }
            default: {
                AndroidPath androidPath = (AndroidPath) data;
                ParagraphInfo paragraphInfo = (ParagraphInfo) p1;
                // Converts the global start and end into offsets local to this paragraph before
                // measuring.
                int localStart = paragraphInfo.d(selStart);
                int localEnd = paragraphInfo.d(selEnd);
                AndroidParagraph androidParagraph = (AndroidParagraph) paragraphInfo.a;
                CharSequence charSequence = androidParagraph.e;
                // Requires 0 <= localStart <= localEnd <= the paragraph's text length; anything
                // else is reported through Failures.throwIllegalArgument.
                if (localStart < 0 || localStart > localEnd || localEnd > charSequence.length()) {
                    Failures.throwIllegalArgument(ComposeUtils2.buildStringWithInts(localStart, localEnd, "start(", ") or end(", ") is out of range [0..").append(charSequence.length()).append("], or start > end!").toString());
                }
                Path path = new Path();
                TextLayout textLayout = androidParagraph.d;
                textLayout.g.getSelectionPath(localStart, localEnd, path);
                int topPadding = textLayout.i;
                // Shifts the outline down by the layout's top padding, skipping the work when the
                // padding is zero or the path is empty.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0F, topPadding);
                }
                AndroidPath androidPath2 = new AndroidPath(path);
                // packed offset (x = 0, y = paragraph top)
                long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(paragraphInfo.f) & 0xffffffffL;
                androidPath2.i(offset);
                // Appends this paragraph's translated outline onto the shared path, so calling
                // once per paragraph accumulates the whole selection.
                AndroidPathOps.addPath(androidPath, androidPath2);
                return Unit.INSTANCE;
            }
        }
    }
}
