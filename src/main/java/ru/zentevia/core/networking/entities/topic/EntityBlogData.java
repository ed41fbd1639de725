/*
 * Wrapper tagged with get/blogs/ whose data key is read into one EntityBlog, beside the common
 * fields inherited from EntityDefaultData. It is null until set or deserialised.
 */
package ru.zentevia.core.networking.entities.topic;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/blogs/")
public class EntityBlogData extends EntityDefaultData {

    @SerializedName("data")
    private EntityBlog entityBlog;

    public EntityBlog getEntityBlog() {
        return entityBlog;
    }

    public void setEntityBlog(EntityBlog entityBlog) {
        this.entityBlog = entityBlog;
    }
}
