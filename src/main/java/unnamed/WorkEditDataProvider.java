/*
 * Supplies the work being edited and its field entity, and accepts a request to refresh them.
 */
package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

public interface WorkEditDataProvider {

    WorkFieldsEntity getWorkFields();

    EntityWorkForEdit getWork();

    void refresh();

}
