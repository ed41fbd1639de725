package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

/**
 * Stands in for the ItemNumberEditSource type that ItemNumberHandler edits through (WorkFieldsHandler hands it a WorkFieldsHandler$2): the members called, the refresh after an edit being updateButtonStates.
 */
public interface ItemNumberEditSource {
    WorkFieldsEntity getWorkFields();

    EntityWorkForEdit getWorkForEdit();

    void updateButtonStates();
}
