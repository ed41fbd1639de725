/*
 * Holds the list of work sections read from the sections key; it starts empty, and the setter
 * swaps in the caller's list without copying it.
 */
package ru.zentevia.server.entities.shop.sections;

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
