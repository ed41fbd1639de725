/*
 * Provides the work being edited and its field entity, plus a reset operation.
 */
package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

public interface WorkEditDataSource {
    WorkFieldsEntity getWorkFields();

    EntityWorkForEdit getWorkForEdit();

    void reset();
}
