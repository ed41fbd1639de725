/*
 * Shows a work's item number in a titled field whose container showView makes visible, and opens a
 * text editor for it on tap. initItemNumber wires the click and shows the initial value,
 * preferring a value passed in the fragment arguments over the one held by the work-for-edit
 * object. onTextSaved handles the editor's result. Non-empty numbers are written to both the
 * fields entity and the work-for-edit object, and each update ends with hasUpdated.
 */
package ru.zentevia.fragment.shop.edit.rootpage.fields;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.edit.rootpage.WorkFieldsEntity;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.view.TitledField;

public class ItemNumberHandler {

    private final Fragment target;
    private final View root;
    private final Bundle arguments;
    private final ItemNumberHandlerListener listener;
    private View itemNumberContainer;
    private TitledField itemNumberView;
    private TextView itemNumber;

    public interface ItemNumberHandlerListener {
        WorkFieldsEntity getFieldsEntity();
        EntityWorkForEdit getWorkForEdit();
        void onUserChanged();
        void hasUpdated();
    }

    public ItemNumberHandler(Fragment target, Bundle arguments, View root, ItemNumberHandlerListener listener) {
        this.target = target;
        this.arguments = arguments;
        this.root = root;
        this.listener = listener;
        init();
    }

    private void init() {
        itemNumberView = root.findViewById(R.id.work_edit_item_number);
        itemNumberContainer = root.findViewById(R.id.work_edit_item_number_block);
        itemNumber = itemNumberView.getField();
    }

    public void showView() {
        itemNumberContainer.setVisibility(View.VISIBLE);
    }

    public void initItemNumber() {
        itemNumberView.setOnClickListener(v -> proceedFragmentOpening());
        // An argument under "work_item_number" takes priority even when it is empty, because only
        // the key's presence is checked; a null stored value becomes "" through the default.
        if (arguments != null && arguments.containsKey("work_item_number")) {
            updateItemNumber(arguments.getString("work_item_number", ""));
        } else {
            updateItemNumber(listener.getWorkForEdit().getItemNumber());
        }
    }

    private void proceedFragmentOpening() {
        // The editor is seeded from the work-for-edit object, not from the arguments, and accepts
        // 1 to 1000 characters.
        String text = listener.getWorkForEdit().getItemNumber();
        FieldOpeningHandler.openTextFieldFragment(target, text, R.string.work_edit_item_number_screen_name,
                R.string.work_item_number_hint, 1, 1000,
                FieldOpeningHandler.TextFields.ITEM_NUMBER, null);
    }

    public void onTextSaved(String editedText) {
        updateItemNumber(editedText);
        listener.onUserChanged();
    }

    private void updateItemNumber(String editedText) {
        // Empty or null text only hides the field; the stored number is left as it was, but
        // hasUpdated still fires.
        if (TextUtils.isEmpty(editedText)) {
            itemNumber.setVisibility(View.GONE);
        } else {
            itemNumber.setVisibility(View.VISIBLE);
            itemNumber.setText(editedText);
            listener.getFieldsEntity().setItemNumber(editedText);
            listener.getWorkForEdit().setItemNumber(editedText);
        }
        listener.hasUpdated();
    }

    private boolean isWorkCopy() {
        return arguments != null && arguments.containsKey("work_for_copy") && arguments.getBoolean("work_for_copy");
    }
}
