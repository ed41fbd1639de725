/*
 * Binds the title row of the work edit page. A click opens a text editor seeded with the work's
 * current name. updateName shows a non-empty name and copies it into both the work fields and the
 * work-for-edit object of the shared TitleEditSession. In bind, the initial name comes from the
 * saved state when it has one and from the work otherwise, and the copy prefix is added when the
 * saved state marks the work as a copy.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.presentation.view.TitledField;

import unnamed.TitleEditSession;

public class TitleNameHandler {

    public final Fragment fragment;
    public final Bundle savedState;
    public final TitleEditSession editSession;
    public final TitledField titledField;
    public final TextView valueText;

    public TitleNameHandler(Fragment fragment, Bundle savedState, View root, TitleEditSession editSession) {
        this.fragment = fragment;
        this.savedState = savedState;
        this.editSession = editSession;
        this.titledField = root.findViewById(R.id.titled_title);
        this.valueText = titledField.getField();
    }

    // a copied work gets a prefix in front of its name
    public final String withCopyPrefix(String name) {
        // The prefix is added only when work_for_copy is present and true. A missing bundle or a
        // false flag returns the name unchanged.
        if (savedState != null && savedState.containsKey("work_for_copy") && savedState.getBoolean("work_for_copy")) {
            return fragment.getString(R.string.copy_extended) + name;
        }
        return name;
    }

    public final void bind() {
        titledField.setOnClickListener(v -> {
            String name = editSession.getWorkForEdit().getName();
            FieldOpeningHandler.openTextField(fragment, name, R.string.ttl_work_edit_title,
                    R.string.hnt_work_edit_title, 1, 70, FieldOpeningHandler.TextFields.TITLE);
        });

        // A saved name takes priority over the name stored on the work. The copy prefix is applied
        // to whichever source is used, and the result is then stored back through updateName.
        if (savedState != null && savedState.containsKey("work_name")) {
            String name = savedState.getString("work_name", "");
            updateName(withCopyPrefix(name));
        } else {
            updateName(withCopyPrefix(editSession.getWorkForEdit().getName()));
        }
    }

    public final void updateName(String name) {
        // An empty name only hides the text; previously stored names in the fields and the
        // work-for-edit object stay as they were.
        if (TextUtils.isEmpty(name)) {
            valueText.setVisibility(View.GONE);

        } else {
            valueText.setVisibility(View.VISIBLE);
            valueText.setText(name);
            editSession.getWorkFields().name = name;
            editSession.getWorkForEdit().setName(name);
        }

        // reset runs after both branches, including when the name was empty.
        editSession.reset();
    }
}
