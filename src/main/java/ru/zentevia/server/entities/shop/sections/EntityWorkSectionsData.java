/*
 * Model tied by ServerApiEntity to the get/sectionlist/ url. The data object becomes an
 * EntityWorkSections, so callers read getSections().getSections(), and the outer value is null
 * when data is absent.
 */
package ru.zentevia.server.entities.shop.sections;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/sectionlist/")
public class EntityWorkSectionsData extends EntityDefaultData {

    @SerializedName("data")
    private EntityWorkSections sections;

    public EntityWorkSections getSections() {
        return sections;
    }

    public void setSections(EntityWorkSections sections) {
        this.sections = sections;
    }
}
