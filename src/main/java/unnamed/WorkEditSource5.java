/*
 * Supplies a work's editable fields and its for-edit entity, and can clear the draft.
 */
package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

public interface WorkEditSource5 {
    public abstract void clearDraft();

    public abstract WorkFieldsEntity getWorkFields();

    public abstract EntityWorkForEdit getWorkForEdit();
}
