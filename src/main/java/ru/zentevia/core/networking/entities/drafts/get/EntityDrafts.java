/*
 * Holds a list of EntitySketch drafts; the list has no initializer, so getDrafts returns null
 * until it is set.
 */
package ru.zentevia.core.networking.entities.drafts.get;

import java.util.List;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class EntityDrafts {

    private List<EntitySketch> drafts;

    public List<EntitySketch> getDrafts() {
        return drafts;
    }

    public void setDrafts(List<EntitySketch> drafts) {
        this.drafts = drafts;
    }
}
