package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

/**
 * Gives access to the editable fields and the work under edit.
 */
public interface WorkEditSource {
    WorkFieldsEntity getFields();
    EntityWorkForEdit getWorkForEdit();
    void clear();
}
