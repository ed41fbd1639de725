package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

/**
 * Stands in for the KeywordsEditSource type that KeyWordsFieldHandler edits through (WorkFieldsHandler hands it a WorkFieldsHandler$10): the members called, the refresh after an edit being updateButtonStates.
 */
public interface KeywordsEditSource {
    WorkFieldsEntity getWorkFields();

    EntityWorkForEdit getWorkForEdit();

    void updateButtonStates();
}
