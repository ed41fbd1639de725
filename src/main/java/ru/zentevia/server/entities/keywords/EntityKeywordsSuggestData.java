/*
 * Response wrapper whose data field carries keyword suggestions, tied to the server path
 * get/autocompletervars/.
 */
package ru.zentevia.server.entities.keywords;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url ="get/autocompletervars/")
public class EntityKeywordsSuggestData extends EntityDefaultData {

    /**
     * Pre-filled with an empty suggestion holder, so a response without a data key still yields an
     * object.
     */
    private EntityKeywordsSuggest data = new EntityKeywordsSuggest();

    public EntityKeywordsSuggest getData() {
        return data;
    }

    public void setData(EntityKeywordsSuggest data) {
        this.data = data;
    }
}
