/*
 * Holds the list of item sections. The list starts empty and has no setter, so it is filled in
 * place or replaced by deserialisation.
 */
package ru.zentevia.core.networking.entities.shop.get.master;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.common.model.itemEntity.EntityItemSection;

public class EntityRootSections {

    private List<EntityItemSection> sections;

    public EntityRootSections() {
        sections = new ArrayList<EntityItemSection>();
    }

    public List<EntityItemSection> getSections() {
        return sections;
    }

}
