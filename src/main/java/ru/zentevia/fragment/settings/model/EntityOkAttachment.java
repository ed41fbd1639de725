/*
 * Gson-mapped holder that serializes as a "media" array. The list starts empty; appendMedia adds
 * one entry, and setEntityOkMedia replaces the whole list with the caller's own list instance.
 */
package ru.zentevia.fragment.settings.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntityOkAttachment {
    @SerializedName("media")
    private List<EntityOkMedia> entityOkMedia = new ArrayList<>();

    public EntityOkAttachment(){ }

    public void appendMedia(EntityOkMedia entityOkMedia1){
        entityOkMedia.add(entityOkMedia1);
    }

    public void setEntityOkMedia(List<EntityOkMedia> entityOkMedias){
        entityOkMedia = entityOkMedias;
    }

}
