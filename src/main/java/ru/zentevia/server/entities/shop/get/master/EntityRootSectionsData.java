/*
 * Response type tagged with url "get/shoprootsections/". Its "data" key maps to
 * EntityRootSections.
 */
package ru.zentevia.server.entities.shop.get.master;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/shoprootsections/")
public class EntityRootSectionsData extends EntityDefaultData {

	@SerializedName("data")
	private EntityRootSections entityRootSections = new EntityRootSections();

	public EntityRootSections getEntityRootSections() {
		return entityRootSections;
	}
}
