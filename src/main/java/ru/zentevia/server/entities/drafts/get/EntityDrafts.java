/*
 * Holds the drafts list. Gson binds it from the "drafts" JSON key by field name, since no
 * SerializedName is given, and the getter returns the list as stored.
 */
package ru.zentevia.server.entities.drafts.get;

import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;

import java.util.List;

/**
 * Данные из ответа со списком черновиков
 */

public class EntityDrafts {
    private List<EntitySketch> drafts;

    public List<EntitySketch> getDrafts() {
        return drafts;
    }

    public void setDrafts(List<EntitySketch> drafts) {
        this.drafts = drafts;
    }
}
