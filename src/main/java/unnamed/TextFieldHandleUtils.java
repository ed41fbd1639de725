package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntSize;

import kotlin.ranges.RangesKt;

public abstract class TextFieldHandleUtils {
    /**
     * Packs the result as float bits, x in the high 32 and y in the low 32. Returns Offset.d when
     * there is no drag position, no text, no handle or no layout.
     */
    public static final long computeHandleOffset(TransformedTextFieldState transformedState, TextFieldSelectionState selectionState, TextLayoutState layoutState, long handleReferencePoint) {
        long dragPosition = selectionState.t();
        // the masked value is the bit pattern of an unspecified offset
        if ((0x7fffffff7fffffffL & dragPosition) == 9205357640488583168L || transformedState.d().c.length() == 0) {
            Offset.b.getClass();
            return Offset.d;
        }
        long selection = transformedState.d().d;
        Handle handle = selectionState.r();
        // A null handle maps to -1, which leads straight to Offset.d.
        int handleIndex = handle == null ? -1 : HandleSwitchMapHolder.$SwitchMap$androidx$compose$foundation$text$Handle[handle.ordinal()];
        if (handleIndex != -1) {
            if (handleIndex != 1 && handleIndex != 2 && handleIndex != 3) {
                ExhaustiveChecks.fail();
                return 0L;
            }
            // Handles 1 and 2 read the high 32 bits of the selection, handle 3 the low 32 bits.
            int textOffset = (int) (handleIndex == 1 || handleIndex == 2 ? selection >> 32 : selection & 4294967295L);
            TextLayoutResult layoutResult = layoutState.b();
            if (layoutResult == null) {
                Offset.b.getClass();
                return Offset.d;
            }
            MultiParagraph multiParagraph = layoutResult.b;
            float dragX = Float.intBitsToFloat((int) (dragPosition >> 32));
            int line = multiParagraph.d(textOffset);
            float lineLeft = layoutResult.f(line);
            float lineRight = layoutResult.g(line);
            // Takes min and max because the two line edges may come back in either order.
            float clampedX = RangesKt.b(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
            IntSize.b.getClass();
            // A zero reference size skips the distance test. Otherwise this uses int division: a
            // width of 41 allows 20 px between dragX and the clamped x.
            if (IntSize.c(handleReferencePoint, 0L) || Math.abs(dragX - clampedX) <= ((int) (handleReferencePoint >> 32)) / 2) {
                float lineTop = multiParagraph.f(line);
                // y sits midway between lineTop and multiParagraph.b(line): 10 and 30 give 20.
                long position = (Float.floatToRawIntBits(((multiParagraph.b(line) - lineTop) / 2.0f) + lineTop) & 4294967295L) | ((long) Float.floatToRawIntBits(clampedX) << 32);
                Offset.Companion companion = Offset.b;
                PlacedLayout coordinates = layoutState.d();
                if (coordinates != null) {
                    // Detached coordinates count as absent, and the position is not clamped.
                    if (!coordinates.isAttached()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        position = UserInfoMapper.clampOffsetToRect(position, androidx.compose.foundation.text.selection.g.b(coordinates));
                    }
                }
                PlacedLayout textCoordinates = layoutState.d();
                if (textCoordinates != null) {
                    if (!textCoordinates.isAttached()) {
                        textCoordinates = null;
                    }
                    if (textCoordinates != null) {
                        Offset localOffset = null;
                        // The position is mapped into decoration coordinates only if both layouts
                        // are attached; otherwise it stays in text-layout coordinates.
                        PlacedLayout decorationCoordinates = (PlacedLayout) ((SnapshotMutableStateImpl) layoutState.e).getValue();
                        if (decorationCoordinates != null) {
                            if (!decorationCoordinates.isAttached()) {
                                decorationCoordinates = null;
                            }
                            if (decorationCoordinates != null) {
                                localOffset = Offset.a(decorationCoordinates.localPositionOf(textCoordinates, position));
                            }
                        }
                        if (localOffset != null) {
                            position = localOffset.a;
                        }
                    }
                }
                return position;
            }
            Offset.b.getClass();
            return Offset.d;
        }
        Offset.b.getClass();
        return Offset.d;
    }
}
