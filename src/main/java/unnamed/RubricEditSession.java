package unnamed;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

/**
 * Stands in for the RubricEditSession type that RubricFieldHandler holds and WorkFieldsHandler$3
 * implements: the members RubricFieldHandler calls.
 */
public interface RubricEditSession {
    WorkFieldsEntity getWorkFields();

    EntityWorkForEdit getWorkForEdit();

    void hideSubjects();

    void setSubjectsEnabled(boolean enabled);

    void showThemes();

    void setThemesEnabled(boolean enabled);

    void showStyles();

    void hideStyles();

    void refresh();

    void updateButtonStates();
}
