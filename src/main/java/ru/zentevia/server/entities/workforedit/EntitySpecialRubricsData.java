/*
 * Wraps special rubrics as data on top of EntityDefaultData; data starts empty, so a reply lacking
 * it still gives empty lists.
 */
package ru.zentevia.server.entities.workforedit;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntitySpecialRubricsData extends EntityDefaultData {

    private EntitySpecialRubrics data = new EntitySpecialRubrics();

    public EntitySpecialRubrics getData() {
        return data;
    }

    public void setData(EntitySpecialRubrics data) {
        this.data = data;
    }
}
