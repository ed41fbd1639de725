/*
 * Sets up a spinner with an adapter over the given items, forwards selections to the callback, and
 * then picks the initial item. The adapter is installed first because the clamp reads its count.
 */
package unnamed;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

import ru.zentevia.core.utils.ext.SpinnerExtKt$initSimpleAdapter$3;

public abstract class SpinnerUtils {
    public static final void initSimpleAdapter(Spinner spinner, ArrayList items, int defaultPosition, ValueFunction callback) {
        ArrayAdapter adapter = new ArrayAdapter<>(spinner.getContext(), R.layout.spinner_item, 0, items);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new SpinnerExtKt$initSimpleAdapter$3(callback));
        spinner.setOnTouchListener(new TouchAction(9));
        // Clamp the initial selection to the last available item
        int selectPos = Math.min(defaultPosition, adapter.getCount() - 1);
        // An empty list gives -1 here; with five items, a default of 9 becomes 4.
        spinner.setSelection(selectPos);
    }
}
