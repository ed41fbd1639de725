package ru.zentevia.core.networking.entities.workforedit;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (SpecialRubrics and the rubric mapper) with the key of the special
 * rubrics answer: one rubric id.
 */
public class EntitySpecialRubric {
    @SerializedName("id")
    private long id;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
}
