/*
 * Shows the care recommendations of the work being edited in a titled field, and copies a new
 * value into both the work fields and the work object. bind must run once after construction to
 * attach the tap listener and render the initial value.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.presentation.view.TitledField;

import unnamed.WorkEditSource;

public class CareFieldHandler {

    public final Fragment fragment;
    public final WorkEditSource workEditor;
    public final TitledField titledField;
    public final TextView valueView;

    public CareFieldHandler(Fragment fragment, View root, WorkEditSource workEditor) {
        this.fragment = fragment;
        this.workEditor = workEditor;

        this.titledField = root.findViewById(R.id.tf_care);
        this.valueView = titledField.getField();
    }

    public final void bind() {
        CareFieldClickListener listener = new CareFieldClickListener(this);
        titledField.setOnClickListener(listener);
        showRecommendations(workEditor.getWorkForEdit().getRecomendations());
    }

    public final void showRecommendations(String recommendations) {
        // A null or empty value only hides the text; the stored recommendations in the fields and
        // the work object stay as they were.
        if (TextUtils.isEmpty(recommendations)) {
            valueView.setVisibility(View.GONE);
        } else {
            valueView.setVisibility(View.VISIBLE);
            valueView.setText(recommendations);
            workEditor.getWorkFields().recommendations = recommendations;
            workEditor.getWorkForEdit().setRecomendations(recommendations);
        }

        // clear runs on both branches, including the empty case.
        workEditor.clear();
    }
}
