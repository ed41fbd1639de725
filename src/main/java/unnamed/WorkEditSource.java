/*
 * Exposes a WorkFieldsEntity and an EntityWorkForEdit through getters, alongside a no-argument
 * clear().
 */
package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

public interface WorkEditSource {
    WorkFieldsEntity getWorkFields();

    EntityWorkForEdit getWorkForEdit();

    void clear();
}
