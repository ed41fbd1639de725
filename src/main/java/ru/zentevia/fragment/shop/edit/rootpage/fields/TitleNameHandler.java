/*
 * Manages the work title field of the edit screen: it shows the name from returned arguments or
 * from the server entity, adds the copy string in front when the work is being copied, and opens a
 * text editor on click. Each non-empty title is written to both the work entity and
 * WorkFieldsEntity, and the listener is told through hasUpdated after every update and through
 * onUserChanged after the user saves text.
 */
package ru.zentevia.fragment.shop.edit.rootpage.fields;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.edit.rootpage.WorkFieldsEntity;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.view.TitledField;

public class TitleNameHandler {

    private final Fragment target;
    private final Bundle arguments;
    private final View root;
    private TextView titleName;
    private final TitleNameHandlerListener listener;
    private TitledField titleNameBlock;

    public TitleNameHandler(Fragment target, Bundle arguments, View root, TitleNameHandlerListener listener) {
        this.target = target;
        this.arguments = arguments;
        this.root = root;
        this.listener = listener;
        init();
    }

    private void init() {
        titleNameBlock = root.findViewById(R.id.work_edit_title_name_block);
        // The TextView comes from the custom TitledField, so text and visibility changes apply to
        // the inner field, not to the block.
        titleName = titleNameBlock.getField();
    }

    public void initTitle() {
        titleNameBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proceedFragmentOpening();
            }
        });
        if (arguments != null && arguments.containsKey("work_name")) {//пришли из второго экрана с данными по названию
            updateTitle(getWorkNameByCopyCondition(arguments.getString("work_name", "")));
        } else {//данные пришли с сервера
            updateTitle(getWorkNameByCopyCondition(listener.getWorkForEdit().getName()));
        }
    }

    private String getWorkNameByCopyCondition(String title) {
        // The copy string is put before the title, so only the initial load marks a copy; text
        // saved from the editor is stored as typed.
        return isWorkCopy() ? target.getString(R.string.copy_work_postfix) + title : title;
    }

    private void proceedFragmentOpening() {
        // The editor starts from the entity's name, which already holds the copy string if one was
        // added on load.
        String title = listener.getWorkForEdit().getName();
        FieldOpeningHandler.openTextFieldFragment(target, title, R.string.work_edit_title_screen_name,
                R.string.work_item_edit_text_hint, InputType.TYPE_CLASS_TEXT,
                70, FieldOpeningHandler.TextFields.TITLE, null);
    }

    public void onTextSaved(String text) {
        updateTitle(text);
        listener.onUserChanged();
    }

    /**
     * An empty title only hides the field and leaves both entities' names unchanged, yet
     * hasUpdated is still called.
     */
    private void updateTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            titleName.setVisibility(View.GONE);
        } else {
            titleName.setVisibility(View.VISIBLE);
            titleName.setText(title);
            listener.getFieldsEntity().setName(title);
            listener.getWorkForEdit().setName(title);
        }
        listener.hasUpdated();
    }

    private boolean isWorkCopy() {
        // Both the key and a true value are needed; a work_for_copy entry set to false does not
        // count as a copy.
        return arguments != null && arguments.containsKey("work_for_copy")
                && arguments.getBoolean("work_for_copy");
    }

    public interface TitleNameHandlerListener {
        EntityWorkForEdit getWorkForEdit();

        WorkFieldsEntity getFieldsEntity();

        void hasUpdated();

        void onUserChanged();
    }
}
