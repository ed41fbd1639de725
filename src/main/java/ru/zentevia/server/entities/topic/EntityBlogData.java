/*
 * Model tied to the get/blogs/ url that maps the data object onto one EntityBlog. Nothing is
 * initialised, so getEntityBlog returns null until the payload or the setter provides a value.
 */
package ru.zentevia.server.entities.topic;

import ru.zentevia.core.networking.entities.topic.EntityBlog;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Ленты публикаций мастера или пользователя
 */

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
