/*
 * Handles the production time text field of the work edit page, backed by the work's dateReady
 * value. initProductionTime sets a click that opens the shared text editor seeded with the current
 * value, then shows that value. onTextSaved takes the edited text back and reports a user change.
 * showField and hideField let the page toggle the whole block and its card; hideField also clears
 * the value in both models and in the text view.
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

public class ProductionTimeFieldHandler {

    private ProductionTimeFieldHandlerListener listener;
    private final View root;
    private final Fragment target;
    private TitledField productionTimeBlock;
    private View productionTimeBlockCardView;
    private TextView productionTime;

    public ProductionTimeFieldHandler(Fragment fragment, View root,
                                      ProductionTimeFieldHandlerListener listener) {
        this.target = fragment;
        this.root = root;
        this.listener = listener;
        init();
    }

    private void init() {
        productionTimeBlock = root.findViewById(R.id.work_edit_production_time_block);
        productionTimeBlockCardView = root.findViewById(R.id.production_time_block_cardview);
        productionTime = productionTimeBlock.getField();
    }

    private LinearLayout findLayout(int id) {
        return root.findViewById(id);
    }

    private TextView findText(int id) {
        return root.findViewById(id);
    }

    public void initProductionTime() {
        productionTimeBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = listener.getWorkForEdit().getDateReady();
                // The current dateReady seeds the editor, and PRODUCTION_TIME marks which text
                // field the editor is editing.
                FieldOpeningHandler.openTextFieldFragment(target, text, R.string.work_edit_production_time_screen_name,
                        R.string.prod_edit_text_hint,
                        1, 70,
                        FieldOpeningHandler.TextFields.PRODUCTION_TIME, null);
            }
        });
        updateProductionTime(listener.getWorkForEdit().getDateReady());
    }

    public void onTextSaved(String date) {
        updateProductionTime(date);
        listener.onUserChanged();
    }

    /**
     * Showing the block hides the inner text, so a stored value stays invisible until
     * updateProductionTime runs again.
     */
    public void showField() {
        productionTimeBlock.setVisibility(View.VISIBLE);
        productionTimeBlockCardView.setVisibility(View.VISIBLE);
        productionTime.setVisibility(View.GONE);
    }

    public void hideField() {
        productionTimeBlock.setVisibility(View.GONE);
        productionTimeBlockCardView.setVisibility(View.GONE);
        // Hiding sets dateReady to an empty string in both models, so a hidden field keeps no
        // earlier value.
        listener.getFieldsEntity().setDateReady("");
        listener.getWorkForEdit().setDateReady("");
        productionTime.setText("");
    }

    private void updateProductionTime(String dateReady) {
        // A null or empty value only hides the text. The models keep their previous dateReady, yet
        // hasUpdated is still called on both paths.
        if (TextUtils.isEmpty(dateReady)) {
            productionTime.setVisibility(View.GONE);
        } else {
            productionTime.setVisibility(View.VISIBLE);
            productionTime.setText(dateReady);
            listener.getFieldsEntity().setDateReady(dateReady);
            listener.getWorkForEdit().setDateReady(dateReady);
        }
        listener.hasUpdated();
    }

    public interface ProductionTimeFieldHandlerListener {

        WorkFieldsEntity getFieldsEntity();

        EntityWorkForEdit getWorkForEdit();

        void onUserChanged();

        void hasUpdated();

    }
}
