package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

/**
 * Stands in for the DescriptionEditSource type that DescriptionFieldHandler edits through (WorkFieldsHandler hands it a WorkFieldsHandler$7): the members called, the refresh after an edit being updateButtonStates.
 */
public interface DescriptionEditSource {
    WorkFieldsEntity getWorkFields();

    EntityWorkForEdit getWorkForEdit();

    void updateButtonStates();
}
