/*
 * Immutable pair of edit sections, a rubric and a sub-rubric, held as given with no null check.
 */
package ru.zentevia.presentation.fragment.shop.edit.autobus;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection;

public class EntityAutobusSubRubric {

    public final EntityWorkForEditSection rubric;
    public final EntityWorkForEditSection subRubric;

    public EntityAutobusSubRubric(EntityWorkForEditSection rubric,
                                     EntityWorkForEditSection subRubric){

        this.rubric = rubric;
        this.subRubric = subRubric;
    }
}
