/*
 * Gives access to the work under edit and its field set, and offers a reset operation.
 */
package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

public interface WorkEditView {
    WorkFieldsEntity getWorkFields();

    EntityWorkForEdit getWork();

    void reset();
}
