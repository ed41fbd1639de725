/*
 * Shows the work's description in a titled field, and writes a new description into the work
 * fields and the work object before refreshing button states. bind must run after construction to
 * attach the tap listener and render the current description.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.view.TitledField;

import unnamed.DescriptionEditSource;

public class DescriptionFieldHandler {

    public final Fragment fragment;
    public final DescriptionEditSource editor;
    public final TitledField titledField;
    public final TextView valueView;

    public DescriptionFieldHandler(Fragment fragment, View root, DescriptionEditSource editor){
        this.fragment = fragment;
        this.editor = editor;

        this.titledField = root.findViewById(R.id.tf_description);
        this.valueView = titledField.getField();
    }

    public final void bind(){
        DescriptionFieldClickListener listener = new DescriptionFieldClickListener(this);
        titledField.setOnClickListener(listener);
        showDescription(editor.getWorkForEdit().getDescription());
    }

    public final void showDescription(String description) {
        // A null or empty value only hides the text: the stored description stays, and
        // updateButtonStates is not called.
        if (TextUtils.isEmpty(description)) {
            valueView.setVisibility(View.GONE);
        } else {
            valueView.setVisibility(View.VISIBLE);
            valueView.setText(description);

            // The work fields may be null here, so they are written only when present; the work
            // object is updated either way.
            if (editor.getWorkFields() != null) {
                editor.getWorkFields().description = description;
            }

            EntityWorkForEdit workForEdit = editor.getWorkForEdit();
            workForEdit.setDescription(description);
            editor.updateButtonStates();
        }
    }

}
