package ru.zentevia.common.model.profileEntity;

import java.io.Serializable;

/**
 * One creativity section of a profile: its name and its id as a decimal string.
 */
public class EntityCreativity implements Serializable {

    private String section;
    private String sectionId;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    /** Its values, as EntityProfile.toString (and so the profile's hash) joins them. */
    @Override
    public String toString() {
        return section + sectionId;
    }
}
