/*
 * Immutable pair of EntityWorkForEditSection values, a section and its parent, fixed at
 * construction. Neither argument is checked, so either getter returns null if null was passed.
 */
package ru.zentevia.fragment.shop.edit.autobus;

import ru.zentevia.server.entities.workforedit.EntityWorkForEditSection;

public class EntityAutobusSubRubric {

    private final EntityWorkForEditSection section;
    private final EntityWorkForEditSection parent;

    public EntityAutobusSubRubric(EntityWorkForEditSection section, EntityWorkForEditSection parent) {
        this.section = section;
        this.parent = parent;
    }

    public EntityWorkForEditSection getSection() {
        return section;
    }

    public EntityWorkForEditSection getParent() {
        return parent;
    }
}
