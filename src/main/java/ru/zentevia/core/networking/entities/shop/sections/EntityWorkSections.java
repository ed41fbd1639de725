/*
 * Holds a mutable list of editable work sections. The list starts empty, and setSections replaces
 * it with whatever list reference is passed, including null.
 */
package ru.zentevia.core.networking.entities.shop.sections;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection;

public class EntityWorkSections {

    private List<EntityWorkForEditSection> sections = new ArrayList<>();

    public List<EntityWorkForEditSection> getSections() {
        return sections;
    }

    public void setSections(List<EntityWorkForEditSection> sections) {
        this.sections = sections;
    }
}
