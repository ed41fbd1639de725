/*
 * Shows the work's size text in a titled field of the edit page and keeps it in both models the
 * listener provides. initSize sets a click that opens the shared text editor in SIZES mode with
 * the current size, then fills the field. onTextSaved applies the edited text and reports a user
 * change.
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

public class SizeFieldHandler {

    private final SizeFieldHandlerListener listener;
    private final View root;
    private final Fragment target;
    private TitledField sizesBlock;
    private TextView sizes;

    public SizeFieldHandler(Fragment fragment, View root, SizeFieldHandlerListener listener) {
        this.target = fragment;
        this.root = root;
        this.listener = listener;
        init();
    }

    private void init() {
        sizesBlock = root.findViewById(R.id.work_edit_sizes_block);
        sizes = sizesBlock.getField();
    }

    public void initSize() {
        sizesBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = listener.getWorkForEdit().getSize();
                FieldOpeningHandler.openTextFieldFragment(target, text, R.string.work_edit_sizes_screen_name,
                        R.string.size_edit_text_hint,
                        1, 300,
                        FieldOpeningHandler.TextFields.SIZES, null);
            }
        });
        updateSize(listener.getWorkForEdit().getSize());
    }

    public void onTextSaved(String size) {
        updateSize(size);
        // Unlike the tag, material and photo handlers, this one does not call onBackPressed after
        // reporting the change.
        listener.onUserChanged();
    }

    private void updateSize(String size) {
        // A null or empty size hides the text without clearing the stored size in either model.
        // hasUpdated is called either way.
        if (TextUtils.isEmpty(size)) {
            sizes.setVisibility(View.GONE);
        } else {
            sizes.setVisibility(View.VISIBLE);
            sizes.setText(size);
            listener.getFieldsEntity().setSize(size);
            listener.getWorkForEdit().setSize(size);
        }
        listener.hasUpdated();
    }

    public interface SizeFieldHandlerListener {

        WorkFieldsEntity getFieldsEntity();

        EntityWorkForEdit getWorkForEdit();

        void onUserChanged();

        void hasUpdated();
    }
}
