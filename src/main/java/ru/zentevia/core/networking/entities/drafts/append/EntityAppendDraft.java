/*
 * Holds a single draft id with a plain getter and setter; the field has no initializer, so it is 0
 * until set.
 */
package ru.zentevia.core.networking.entities.drafts.append;

@SuppressWarnings({"unused", "RedundantSuppression", "FieldCanBeLocal"})
public class EntityAppendDraft {

    private int draftID;

    public int getDraftID() {
        return draftID;
    }

    public void setDraftID(int draftID) {
        this.draftID = draftID;
    }
}
