package ru.zentevia.server.entities.drafts.append;

/**
 * Данные из ответа о созданном черновике
 */

public class EntityAppendDraft {
    /**
     * Bound by its field name "draftID"; reads 0 when the key is absent.
     */
    private int draftID;

    public int getDraftID() {
        return draftID;
    }

    public void setDraftID(int draftID) {
        this.draftID = draftID;
    }
}
