package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

/**
 * Stands in for the MaterialsEditSource type that MaterialsFieldHandler edits through (WorkFieldsHandler hands it a WorkFieldsHandler$9): the members called, the refresh after an edit being updateButtonStates.
 */
public interface MaterialsEditSource {
    WorkFieldsEntity getWorkFields();

    EntityWorkForEdit getWorkForEdit();

    void updateButtonStates();
}
