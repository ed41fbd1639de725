/*
 * Tap handler for annotated text. It reads the current TextLayoutResult from layoutState. When one
 * exists, it derives an int from the tap Offset through the layout, uses that int as both ends of
 * a range query on text, and casts the value CollectionsKt.z returns to a Range. onClick runs only
 * when that Range exists and its a value is a non-empty CharSequence. Both kind branches follow
 * identical steps.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class TextClickAction implements ValueFunction {
    public final int kind;
    public final ValueProvider4 layoutState;
    public final AnnotatedString text;
    public final Function0 onClick;

    public TextClickAction(ValueProvider4 layoutState, AnnotatedString text, Function0 onClick, int i) {
        this.kind = i;
        this.layoutState = layoutState;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        Function0 noArgAction2;
        Offset offset = (Offset) obj;
        switch (this.kind) {
            case 0:
                // With no layout result the tap is ignored, and Unit is still returned.
                TextLayoutResult value = (TextLayoutResult) this.layoutState.getValue();
                if (value != null) {
                    long playbackHeadPosition = offset.a;
                    int period = value.b.g(playbackHeadPosition);
                    // Start and end are both period; for example, 7 and 7.
                    AnnotatedString.Range listOfRanges = (AnnotatedString.Range) CollectionsKt.z(this.text.c(period, period));
                    noArgAction2 = this.onClick;
                    // Both a non-null Range and a non-empty a value are required; an empty
                    // CharSequence counts as no match, so onClick is not called.
                    if (listOfRanges != null && (((CharSequence) listOfRanges.a).length() > 0 ? listOfRanges : null) != null) {
                        noArgAction2.invoke();
                    }
                }
                return Unit.a;
            default:
                TextLayoutResult value2 = (TextLayoutResult) this.layoutState.getValue();
                if (value2 != null) {
                    long playbackHeadPosition2 = offset.a;
                    int period2 = value2.b.g(playbackHeadPosition2);
                    AnnotatedString.Range listOfRanges2 = (AnnotatedString.Range) CollectionsKt.z(this.text.c(period2, period2));
                    noArgAction2 = this.onClick;
                    if (listOfRanges2 != null && (((CharSequence) listOfRanges2.a).length() > 0 ? listOfRanges2 : null) != null) {
                        noArgAction2.invoke();
                    }
                }
                return Unit.a;
        }
    }
}
