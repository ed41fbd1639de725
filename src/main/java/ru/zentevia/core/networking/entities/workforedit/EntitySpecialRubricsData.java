/*
 * Wrapper whose data field holds EntitySpecialRubrics; the constructor creates it, so getData is
 * non-null on a new instance. It carries no path annotation.
 */
package ru.zentevia.core.networking.entities.workforedit;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

public class EntitySpecialRubricsData extends EntityDefaultData {

    private EntitySpecialRubrics data;

    public EntitySpecialRubricsData() {
        data = new EntitySpecialRubrics();
    }

    public EntitySpecialRubrics getData() {
        return data;
    }

    public void setData(EntitySpecialRubrics data) {
        this.data = data;
    }

}
