/*
 * Response model for "get/autocompletervars/" that wraps the suggestions in an
 * EntityKeywordsSuggest.
 */
package ru.zentevia.core.networking.entities.keywords;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/autocompletervars/")
public class EntityKeywordsSuggestData extends EntityDefaultData {
    /**
     * Without SerializedName, Gson reads the key "data" by field name; the preset empty object
     * stays if that key is missing.
     */
    private EntityKeywordsSuggest data = new EntityKeywordsSuggest();

    public EntityKeywordsSuggest getData() {
        return data;
    }

    public void setData(EntityKeywordsSuggest data) {
        this.data = data;
    }
}
