/*
 * Zero-argument callbacks over one TextFieldSelectionState, chosen by index. Most indexes forward
 * to a single member of the state. Index 4 computes the window-space rect for the text toolbar.
 * Any index outside 0–8 runs the state's optional o action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;

public final class TextFieldSelectionAction implements Function0 {
    public final int index;
    public final TextFieldSelectionState state;

    public TextFieldSelectionAction(TextFieldSelectionState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return state.v(true, false);
            case 1:
                return state.v(false, false);
            case 2:
                return state.p(false);
            case 3:
                return (Rect) state.A.getValue();
            case 4: {
                TextFieldSelectionState textFieldSelectionState = state;
                MutableValueState toolbarState = textFieldSelectionState.v;
                TransformedTextFieldState textFieldState = textFieldSelectionState.a_4;
                // collapsed holds TextRange.e applied to the current selection, which is packed as
                // a long with the start in the high 32 bits and the end in the low 32.
                boolean collapsed = TextRange.e(textFieldState.d().d);
                // A rect is computed only when four things hold: the toolbar state matches
                // collapsed (Cursor when true, Selection when false), r() returns null, and the n
                // flag is true. Otherwise the method returns null.
                if ((collapsed && (TextToolbarState) ((SnapshotMutableStateImpl) toolbarState).getValue() == TextToolbarState.Cursor
                        || !collapsed && (TextToolbarState) ((SnapshotMutableStateImpl) toolbarState).getValue() == TextToolbarState.Selection)
                        && textFieldSelectionState.r() == null
                        && (Boolean) ((SnapshotMutableStateImpl) textFieldSelectionState.n).getValue()) {
                    WindowCoordinates layoutCoordinates = textFieldSelectionState.w();
                    if (layoutCoordinates != null) {
                        Rect rect2 = androidx.compose.foundation.text.selection.g.b(layoutCoordinates);
                        // rect3 rebuilds rect2 in window space, from rect2.h() mapped through
                        // localToWindow and from rect2.g().
                        Rect rect3 = AppUtils.rectFromOffsetAndSize(layoutCoordinates.localToWindow(rect2.h()), rect2.g());
                        WindowCoordinates layoutCoordinates2 = textFieldSelectionState.w();
                        if (layoutCoordinates2 != null) {
                            long selection = textFieldState.d().d;
                            Rect rect;
                            // When collapsed, the rect comes from q(), mapped into window space
                            // the same way.
                            if (TextRange.e(selection)) {
                                Rect rect4 = textFieldSelectionState.q();
                                rect = AppUtils.rectFromOffsetAndSize(layoutCoordinates2.localToWindow(rect4.h()), rect4.g());
                            } else {
                                // l2 and l3 are the two u(...) offsets in window coordinates.
                                // Their high 32 bits give x values for left and right, and their
                                // low 32 bits give y values for the bottom.
                                long l2 = layoutCoordinates2.localToWindow(textFieldSelectionState.u(true));
                                long l3 = layoutCoordinates2.localToWindow(textFieldSelectionState.u(false));
                                TextLayoutResult textLayoutResult2 = textFieldSelectionState.b_2.b();
                                // With no layout result, the rect falls back to Rect.f.
                                if (textLayoutResult2 == null) {
                                    Rect.e.getClass();
                                    rect = Rect.f;
                                } else {
                                    // Line tops are packed into (0, y) offsets and converted to window coordinates
                                    float startTop = textLayoutResult2.c((int) (selection >> 32)).b;
                                    long zeroBits = Float.floatToRawIntBits(0.0f);
                                    int startTopBits = Float.floatToRawIntBits(startTop);
                                    Offset.Companion companion = Offset.b;
                                    float startY = Float.intBitsToFloat((int) (layoutCoordinates2.localToWindow(startTopBits
                                            & 0xFFFFFFFFL | zeroBits << 32) & 0xFFFFFFFFL));
                                    float endTop = textLayoutResult2.c((int) (selection & 0xFFFFFFFFL)).b;
                                    float endY = Float.intBitsToFloat((int) (layoutCoordinates2.localToWindow((long) Float.floatToRawIntBits(0.0f)
                                            << 32 | Float.floatToRawIntBits(endTop) & 0xFFFFFFFFL) & 0xFFFFFFFFL));
                                    int startXBits = (int) (l2 >> 32);
                                    float startX = Float.intBitsToFloat(startXBits);
                                    int endXBits = (int) (l3 >> 32);
                                    float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                                    float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                                    // The top is the smaller of the two line tops and the bottom
                                    // is the larger handle y; for example, tops 100 and 140 with
                                    // handle ys 130 and 170 give top 100 and bottom 170.
                                    float top = Math.min(startY, endY);
                                    float bottom = Math.max(Float.intBitsToFloat((int) (l2 & 0xFFFFFFFFL)),
                                            Float.intBitsToFloat((int) (l3 & 0xFFFFFFFFL)));
                                    rect = new Rect(left, top, right, bottom);
                                }
                            }
                            // When k holds for rect3, the result of i with rect3 is returned.
                            // Otherwise control falls through to return null.
                            if (rect.k(rect3)) {
                                return rect.i(rect3);
                            }
                        } else {
                            // Layout coordinates that go null between the two w() calls are
                            // treated as an illegal state and throw.
                            Checks.failIllegalStateNothing("textLayoutCoordinates should not be null.");
                            CompatHelpers.throwNothing();
                        }
                    }
                }
                return null;
            }
            case 5:
                return state.a_4.d();
            case 6:
                state.f();
                return Unit.a;
            case 7:
                // Returns the negation of the boolean held in the w state.
                return !(Boolean) ((SnapshotMutableStateImpl) state.w).getValue();
            case 8:
                state.C();
                return Unit.a;
        }
        // Indexes outside 0–8, including negative ones, reach this point and run o only when it is
        // set.
        Function0 action = state.o;
        if (action != null) {
            action.invoke();
        }
        return Unit.a;
    }
}
