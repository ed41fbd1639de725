/*
 * Shows the care-instructions text of a work being edited in a titled field, opens a text editor
 * for it on tap, and writes the saved text back. The constructor finds the views, initCare wires
 * the click and shows the current value, and onTextSaved is the return path once the editor is
 * done. Non-empty text is stored in both the listener's fields entity and its work-for-edit
 * object, and each update ends with hasUpdated.
 */
package ru.zentevia.fragment.shop.edit.rootpage.fields;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.edit.rootpage.WorkFieldsEntity;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.view.TitledField;

public class CareFieldHandler {

    private final View root;
    private final Fragment target;
    private final CareFieldHandlerListener listener;
    private TextView careInstructions;
    private TitledField careInstructionsBlock;

    public interface CareFieldHandlerListener {
        WorkFieldsEntity getFieldsEntity();
        EntityWorkForEdit getWorkForEdit();
        void onUserChanged();
        void hasUpdated();
    }

    public CareFieldHandler(Fragment target, View root, CareFieldHandlerListener listener) {
        this.target = target;
        this.root = root;
        this.listener = listener;
        init();
    }

    private void init() {
        careInstructionsBlock = root.findViewById(R.id.work_edit_care_instructions_block);
        // The text view lives inside the titled block, so visibility and text changes act on the
        // inner field while clicks are caught on the whole block.
        careInstructions = careInstructionsBlock.getField();
    }

    public void initCare() {
        careInstructionsBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proceedCareEditScreenOpening();
            }
        });
        updateCare(listener.getWorkForEdit().getRecomendations());
    }

    private void proceedCareEditScreenOpening() {
        // The editor starts from the text held by the work-for-edit object and accepts between 1
        // and 1000 characters.
        FieldOpeningHandler.openTextFieldFragment(target, listener.getWorkForEdit().getRecomendations(),
                R.string.work_edit_care_screen_name, R.string.care_edit_text_hint, 1, 1000,
                FieldOpeningHandler.TextFields.CARE, null);
    }

    public void onTextSaved(String editedText) {
        updateCare(editedText);
        listener.onUserChanged();
    }

    private void updateCare(String editedText) {
        // Empty or null text only hides the view; both stored values keep what they had, but
        // hasUpdated still fires.
        if (TextUtils.isEmpty(editedText)) {
            careInstructions.setVisibility(View.GONE);
        } else {
            careInstructions.setVisibility(View.VISIBLE);
            careInstructions.setText(editedText);
            listener.getFieldsEntity().setRecomendations(editedText);
            listener.getWorkForEdit().setRecomendations(editedText);
        }
        listener.hasUpdated();
    }
}
