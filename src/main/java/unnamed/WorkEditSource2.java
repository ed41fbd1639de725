/*
 * Source of the work being edited: its fields, its edit entity, and a reset call.
 */
package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

public interface WorkEditSource2 {
    WorkFieldsEntity getWorkFields();

    EntityWorkForEdit getWorkForEdit();

    void reset();
}
