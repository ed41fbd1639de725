/*
 * Connects the color spinner to FilterColorAdapter and turns a selected position into a color id
 * for the subclass.
 */
package ru.zentevia.fragment.filters;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.edit.WorkColors;
import ru.zentevia.utils.ext.ContextExtKt;

abstract class FilterColorHandler implements AdapterView.OnItemSelectedListener {

    public static final int DEFAULT_COLOR_POSITION = 0;

    private final Activity owner;
    private FilterColorAdapter adapter;

    public FilterColorHandler(Activity owner, View parent, int selectedPosition) {
        this.owner = owner;
        init(parent, selectedPosition);
    }

    private void init(View parent, int selectedPosition) {
        Spinner colorSpinner = (Spinner) parent.findViewById(R.id.filter_color_spinner);
        // Hides the keyboard on touch. It returns false so the spinner still handles the touch and
        // opens.
        colorSpinner.setOnTouchListener((v, event) -> {
            ContextExtKt.hideKeyBoard(v.getContext(), v);
            return false;
        });
        adapter = new FilterColorAdapter(owner);
        colorSpinner.setAdapter(adapter);
        colorSpinner.setOnItemSelectedListener(this);
        colorSpinner.setSelection(selectedPosition);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The default entry at position 0 yields color id 0. Position 2, for example, yields
        // WorkColors.values()[1].getColorId().
        int colorId = 0;
        boolean isColorItem = position > DEFAULT_COLOR_POSITION;
        if (isColorItem) {
            colorId = WorkColors.values()[position - 1].getColorId();
        }
        // The adapter is updated first so the drop-down check mark follows the new selection.
        adapter.setSelectedItemPosition(position);
        onColorItemSelected(colorId);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Receives 0 for the default entry, otherwise the chosen color's id.
     */
    public abstract void onColorItemSelected(int colorId);
}
