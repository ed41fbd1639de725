/*
 * Response wrapper for get/itemforedit/. Gson puts the data object into workForEdit beside
 * EntityDefaultData's fields, and workForEdit stays null when data is absent.
 */
package ru.zentevia.server.entities.workforedit;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/itemforedit/")
public class EntityWorkForEditData extends EntityDefaultData {

    @SerializedName("data")
    private EntityWorkForEdit workForEdit;

    public EntityWorkForEditData() {
    }

    public EntityWorkForEdit getWorkForEdit() {
        return workForEdit;
    }

    public void setWorkForEdit(EntityWorkForEdit workForEdit) {
        this.workForEdit = workForEdit;
    }
}
