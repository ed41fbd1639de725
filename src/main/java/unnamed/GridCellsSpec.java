/*
 * Maps one argument to a result through a function object whose behaviour is fixed by the integer
 * given at construction. invoke switches on that integer: some branches rebuild Compose grid, list
 * or staggered-grid scroll states from a two-element list, one formats a JSON map entry as text,
 * one fills a star-shaped path on a canvas, and one returns a full-line grid span. Several others
 * return Unit after at most a type cast. The only state is the final variant field, so an instance
 * can be reused and always takes the same branch.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;


import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment;

public final class GridCellsSpec implements ValueFunction {
    // Selects which lambda body invoke runs
    public final int variant;

    /**
     * There is no range check. Any variant outside 0 to 28 falls to the default branch, which
     * casts the argument to LazyGridItemSpanScope. Variants 0, 1, 3, 4, 6, 7 and 9 are kept in
     * GridCellsSpecLibInternals.
     */
    public GridCellsSpec(int i) {
        this.variant = i;
    }

    /**
     * Each branch casts obj to the type its variant needs, so a wrong type throws
     * ClassCastException. Where a branch dereferences obj, a null throws NullPointerException.
     * Variants 8, 11 to 14, 16, 18, 28 and default return a computed value; every other branch
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 2:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 5:
                ItemSelectionFragment.Companion fragmentCompanion = ItemSelectionFragment.Companion;
                return Unit.INSTANCE;
            case 8:
                // Builds the text of one JSON object member: the key escaped by JsonStringEscaper,
                // a colon, then the value's own toString. For example, a key k whose value prints
                // as 1 gives the escaped form of k followed by :1. A non-String key or
                // non-JsonElement value throws ClassCastException.
                Map.Entry entry = (Map.Entry) obj;
                JsonObject.Companion companion = JsonObject.Companion;
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                JsonStringEscaper.appendEscaped(key, sb);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            case 10:
                Placeable.PlacementScope gridPlacement = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 11:
                // Element 0 is read as the first visible item index and element 1 as its scroll
                // offset, through Number.intValue so any numeric box works. A list of 3 and 120
                // yields a state at item 3, scrolled 120 pixels into it, and a list shorter than
                // two throws IndexOutOfBoundsException.
                List list = (List) obj;
                return new LazyGridState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            // Variants 12 to 14 ignore the integer's value. The cast rejects other types and
            // getClass rejects null, then a fixed result is returned, here an empty list.
            case 12:
                ((Integer) obj).getClass();
                return EmptyList.INSTANCE;
            case 13:
                ((Integer) obj).getClass();
                return -1;
            case 14:
                ((Integer) obj).getClass();
                return null;
            case 15:
                Placeable.PlacementScope listPlacement = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 16:
                // Same two-number layout as variant 11, but it produces a list state instead of a
                // grid state.
                List list2 = (List) obj;
                return new LazyListState(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 17:
                Placeable.PlacementScope staggeredPlacement = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 18:
                // Both elements must already be int arrays, not lists of Integer, or the cast
                // throws; the third constructor argument is passed as null.
                List list3 = (List) obj;
                return new LazyStaggeredGridState((int[]) list3.get(0), (int[]) list3.get(1), null);
            case 19:
                TextFieldValue fieldValue = (TextFieldValue) obj;
                return Unit.INSTANCE;
            case 20:
                List items = (List) obj;
                return Unit.INSTANCE;
            case 21:
                ImeAction action = (ImeAction) obj;
                return Unit.INSTANCE;
            case 22:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 23:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 24:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 25:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 26:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 27:
                androidx.compose.ui.graphics.drawscope.DrawScope Canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                // The star path is rebuilt from the current draw size on every call, so the star
                // fills whatever canvas it is drawn on, painted with the Fill style rather than a
                // stroke.
                DrawScopeHelpers.drawPathWithColor(Canvas, StarRatingComposables.INSTANCE.createStarPath(ComposeJavaCalls.drawSize(Canvas)), ColorFactory.fromArgb(4293783280L), 0.0f, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, 52);
                return Unit.INSTANCE;
            case 28:
                LazyGridItemSpanScope spanScope = (LazyGridItemSpanScope) obj;
                // The span covers the whole line. The default branch repeats this exactly, so
                // variant 28 and any unknown variant behave the same.
                return ComposeJavaCalls.fullLineSpan(spanScope);
            default:
                LazyGridItemSpanScope spanScope2 = (LazyGridItemSpanScope) obj;
                return ComposeJavaCalls.fullLineSpan(spanScope2);
        }
    }
}
