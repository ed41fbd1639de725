/*
 * Wraps the list of root item sections. The list starts empty, so it stays empty rather than null
 * when Gson finds no "sections" key.
 */
package ru.zentevia.server.entities.shop.get.master;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.common.model.itemEntity.EntityItemSection;

public class EntityRootSections {

	private List<EntityItemSection> sections = new ArrayList<>();

	/**
	 * Returns the field itself, so callers' changes to the list alter this object.
	 */
	public List<EntityItemSection> getSections() {
		return sections;
	}
}
