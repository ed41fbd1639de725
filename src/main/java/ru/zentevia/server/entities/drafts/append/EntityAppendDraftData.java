/*
 * Maps the reply to a draft-creation request. Gson turns the JSON "data" object into an
 * EntityAppendDraft holding draftID, and the status fields come from EntityDefaultData.
 */
package ru.zentevia.server.entities.drafts.append;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Запрос на добавление черновика
 */

@ServerApiEntity(url = "append/draft/")
public class EntityAppendDraftData extends EntityDefaultData {
    /**
     * Stays null when the reply carries no "data" key, so getEntityAppendDraft() can return null.
     */
    @SerializedName("data")
    private EntityAppendDraft entityAppendDraft;

    public EntityAppendDraft getEntityAppendDraft() {
        return entityAppendDraft;
    }

    public void setEntityAppendDraft(EntityAppendDraft entityAppendDraft) {
        this.entityAppendDraft = entityAppendDraft;
    }
}
