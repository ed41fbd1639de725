/*
 * Gives access to the work fields and the work entity being edited, and offers a reset of that
 * state.
 */
package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

public interface WorkEditSource3 {
    WorkFieldsEntity getWorkFields();

    EntityWorkForEdit getWorkForEdit();

    void reset();
}
