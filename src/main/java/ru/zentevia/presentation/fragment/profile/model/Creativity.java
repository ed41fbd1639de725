/*
 * Holds one creative section read from JSON, where Gson accepts either section_id or id for the
 * number and either section or label for the name. Identity is the section number alone, and
 * toString gives only the name.
 */
package ru.zentevia.presentation.fragment.profile.model;

import com.google.gson.annotations.SerializedName;

public final class Creativity {
    @SerializedName(alternate = "id", value = "section_id")
    private final long sectionId;

    @SerializedName(alternate = "label", value = "section")
    private final String sectionName;

    public Creativity(long sectionId, String sectionName) {
        sectionName.getClass();
        this.sectionId = sectionId;
        this.sectionName = sectionName;
    }

    public final long getSectionId() {
        return this.sectionId;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        // Equality ignores the name: Creativity(5, "Music") equals Creativity(5, "Art"), and both
        // hash as "5".hashCode(), which keeps hashCode in step with equals.
        return other instanceof Creativity ? ((Creativity) other).sectionId == this.sectionId : this == other;
    }

    @Override
    public final int hashCode() {
        return String.valueOf(this.sectionId).hashCode();
    }

    @Override
    public final String toString() {
        return this.sectionName;
    }
}
