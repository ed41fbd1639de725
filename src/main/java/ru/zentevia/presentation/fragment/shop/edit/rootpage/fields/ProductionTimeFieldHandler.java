/*
 * Binds the production-time row of the work edit page to the work being edited. bind installs a
 * click listener that opens a text editor seeded with the current ready date, then renders that
 * value through updateDateReady. updateDateReady shows a non-empty value and writes it into both
 * the work fields and the work-for-edit object, and clear hides the row and blanks both copies.
 * The root view passed in must contain the titled production-time row.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.presentation.view.TitledField;

import unnamed.WorkEditSource2;

public class ProductionTimeFieldHandler {

    public final Fragment fragment;
    public final WorkEditSource2 workEditor;
    public final TitledField titledField;
    public final View hintView;
    public final TextView valueText;

    public ProductionTimeFieldHandler(Fragment fragment, View rootView, WorkEditSource2 workEditor) {
        this.fragment = fragment;
        this.workEditor = workEditor;
        this.titledField = rootView.findViewById(R.id.titled_production_time);
        // Only clear touches this view, hiding it together with the row.
        this.hintView = rootView.findViewById(2131363686);
        this.valueText = titledField.getField();
    }

    public final void clear() {
        titledField.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);

        // The ready date lives in two places, the work fields and the work-for-edit object, and
        // both are blanked here so neither keeps the old value.
        workEditor.getWorkFields().dateReady = "";
        workEditor.getWorkForEdit().setDateReady("");
        valueText.setText("");
    }

    public final void bind() {
        titledField.setOnClickListener(v -> {
            String text = workEditor.getWorkForEdit().getDateReady();
            FieldOpeningHandler.openTextField(fragment, text, R.string.ttl_work_edit_time,
                    R.string.sth_hint_time, 1, 2, FieldOpeningHandler.TextFields.PRODUCTION_TIME);
        });

        // Renders the stored value right away, so the row reflects the work before any click.
        updateDateReady(workEditor.getWorkForEdit().getDateReady());
    }

    public final void updateDateReady(String dateReady) {
        // An empty value only hides the text; the values stored earlier in the fields and the
        // work-for-edit object stay as they were.
        if (TextUtils.isEmpty(dateReady)) {
            valueText.setVisibility(View.GONE);
        } else {
            valueText.setVisibility(View.VISIBLE);
            valueText.setText(dateReady);

            workEditor.getWorkFields().dateReady = dateReady;
            workEditor.getWorkForEdit().setDateReady(dateReady);
        }

        // reset is called on both branches, whether or not a value was stored.
        workEditor.reset();
    }
}
