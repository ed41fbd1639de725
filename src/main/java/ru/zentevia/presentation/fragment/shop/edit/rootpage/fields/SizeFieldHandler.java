/*
 * Binds the sizes row of the work edit page. A click opens a text editor seeded with the work's
 * current size. updateSize shows a non-empty size and copies it into both the work fields and the
 * work-for-edit object of the shared WorkEditSource5. bind must run once the view exists, and it
 * renders the current value immediately.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.presentation.view.TitledField;

import unnamed.WorkEditSource5;

public class SizeFieldHandler {

    public final Fragment fragment;
    public final WorkEditSource5 editSession;
    public final TitledField titledField;
    public final TextView valueText;

    public SizeFieldHandler(Fragment fragment, View rootView, WorkEditSource5 editSession) {
        this.fragment = fragment;
        this.editSession = editSession;
        this.titledField = rootView.findViewById(R.id.titled_sizes);
        this.valueText = titledField.getField();
    }

    public final void bind() {
        titledField.setOnClickListener(v -> {
            String size = editSession.getWorkForEdit().getSize();
            FieldOpeningHandler.openTextField(fragment, size, R.string.ttl_work_edit_sizes,
                    R.string.sth_hint_size, 1, 300, FieldOpeningHandler.TextFields.SIZES);
        });

        // Draws the stored size at bind time so the row is filled before any edit.
        updateSize(editSession.getWorkForEdit().getSize());
    }

    public final void updateSize(String size) {
        // An empty size only hides the text; earlier values in the fields and the work-for-edit
        // object are left unchanged.
        if (TextUtils.isEmpty(size)) {
            valueText.setVisibility(View.GONE);

        } else {
            valueText.setVisibility(View.VISIBLE);
            valueText.setText(size);
            editSession.getWorkFields().size = size;
            editSession.getWorkForEdit().setSize(size);
        }

        // clearDraft runs on both branches, including when nothing was stored.
        editSession.clearDraft();
    }
}
