/*
 * Declares access to a work's editable fields and its edit entity, plus a reload request.
 */
package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

public interface WorkEditSource4 {
    WorkFieldsEntity getWorkFields();

    EntityWorkForEdit getWorkForEdit();

    void reload();
}
