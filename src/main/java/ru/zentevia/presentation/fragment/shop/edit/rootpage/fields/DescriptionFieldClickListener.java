/*
 * Opens the description editor when its field is tapped. It passes FieldOpeningHandler the current
 * description, the title and hint strings, a length range of 5 to 3000 and the DESCRIPTION type,
 * which leads to TextFieldEditFragment because only TITLE gets the title editor.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.view.View;

import ru.zentevia.R;

class DescriptionFieldClickListener implements View.OnClickListener {

    public final DescriptionFieldHandler handler;

    public DescriptionFieldClickListener(DescriptionFieldHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        String content = handler.editor.getWorkForEdit().getDescription();
        FieldOpeningHandler.openTextField(handler.fragment,
                content,
                R.string.edit_work_description,
                R.string.edit_description_hint,
                5,
                3000,
                FieldOpeningHandler.TextFields.DESCRIPTION);
    }
}
