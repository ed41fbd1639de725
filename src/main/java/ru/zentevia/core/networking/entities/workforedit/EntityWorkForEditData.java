/*
 * Response envelope whose JSON data object is parsed into an EntityWorkForEdit, on top of what
 * EntityDefaultData holds, and is tagged with the get/itemforedit/ path through ServerApiEntity.
 */
package ru.zentevia.core.networking.entities.workforedit;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;
import server.ServerApiEntity;

@ServerApiEntity(url = "get/itemforedit/")
public class EntityWorkForEditData extends EntityDefaultData {
    @SerializedName("data")
    private EntityWorkForEdit workForEdit;

    public EntityWorkForEdit getWorkForEdit() {
        return workForEdit;
    }

    public void setWorkForEdit(EntityWorkForEdit workForEdit) {
        this.workForEdit = workForEdit;
    }
}
