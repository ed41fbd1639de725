/*
 * Shows the description of a work being edited in a titled field, opens a text editor for it when
 * the field is tapped, and writes the saved text back. The constructor finds the views,
 * initDescription wires the click and displays the current description, and onTextSaved is called
 * with the editor's result. Non-empty text goes to the work-for-edit object and, when one exists,
 * to the fields entity, and hasUpdated follows.
 */
package ru.zentevia.fragment.shop.edit.rootpage.fields;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.edit.rootpage.WorkFieldsEntity;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.view.TitledField;

public class DescriptionFieldHandler {

    private final View root;
    private final Fragment target;
    private TextView description;
    private final DescriptionFieldHandlerListener listener;

    public interface DescriptionFieldHandlerListener {
        WorkFieldsEntity getFieldsEntity();
        EntityWorkForEdit getWorkForEdit();
        void onUserChanged();
        void hasUpdated();
    }

    private TitledField descriptionBlock;

    public DescriptionFieldHandler(Fragment target, View root, DescriptionFieldHandlerListener listener) {
        this.target = target;
        this.root = root;
        this.listener = listener;
        init();
    }

    private void init() {
        descriptionBlock = root.findViewById(R.id.work_edit_description_block);
        description = descriptionBlock.getField();
    }

    private LinearLayout findLayout(int id) {
        return root.findViewById(id);
    }

    private TextView findText(int id) {
        return root.findViewById(id);
    }

    public void initDescription() {
        descriptionBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proceedDescriptionEditScreenOpening();
            }
        });
        updateDescription(listener.getWorkForEdit().getDescription());
    }

    private void proceedDescriptionEditScreenOpening() {
        // The editor starts from the stored description and accepts between 5 and 3000 characters.
        FieldOpeningHandler.openTextFieldFragment(target, listener.getWorkForEdit().getDescription(),
                R.string.work_edit_description_screen_name, R.string.description_edit_text_hint,
                5, 3000, FieldOpeningHandler.TextFields.DESCRIPTION, null);
    }

    public void onTextSaved(String editedText) {
        updateDescription(editedText);
        listener.onUserChanged();
    }

    private void updateDescription(String editedText) {
        // Empty or null text only hides the field and returns, so the stored description and the
        // listener are left as they were.
        if (TextUtils.isEmpty(editedText)) {
            description.setVisibility(View.GONE);
            return;
        }
        description.setVisibility(View.VISIBLE);
        description.setText(editedText);
        // The fields entity is null-checked here while the work-for-edit object is not, so only
        // the latter must exist.
        if (listener.getFieldsEntity() != null)  listener.getFieldsEntity().setDescription(editedText);
        listener.getWorkForEdit().setDescription(editedText);
        listener.hasUpdated();
    }
}
