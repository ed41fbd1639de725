/*
 * Opens the care recommendations editor when its field is tapped. It passes FieldOpeningHandler
 * the current text from the work being edited, the title and hint strings, a length range of 1 to
 * 1000 and the CARE field type.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.view.View;

import ru.zentevia.R;

class CareFieldClickListener implements View.OnClickListener {

    public final CareFieldHandler handler;

    public CareFieldClickListener(CareFieldHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        String content = handler.workEditor.getWorkForEdit().getRecomendations();

        FieldOpeningHandler.openTextField(handler.fragment,
                content,
                R.string.edit_recommendations,
                R.string.edit_recommendation_hint,
                1,
                1000,
                FieldOpeningHandler.TextFields.CARE);
    }
}
