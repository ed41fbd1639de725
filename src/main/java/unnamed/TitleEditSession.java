package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

/**
 * Stands in for the session TitleNameHandler edits the title through (WorkFieldsHandler$1
 * implements it): the shared models, and reset, which refreshes the save buttons after an edit
 * (as in the sibling sessions such as WorkEditSource2).
 */
public interface TitleEditSession {
    WorkFieldsEntity getWorkFields();

    EntityWorkForEdit getWorkForEdit();

    void reset();
}
