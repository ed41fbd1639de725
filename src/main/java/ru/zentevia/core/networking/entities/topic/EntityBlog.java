package ru.zentevia.core.networking.entities.topic;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (the blog view model) with the keys of the blogs answer: one page of
 * topics and the total count.
 */
public class EntityBlog {
    @SerializedName("total_found")
    private int totalFound;
    private int found;
    @SerializedName("topics")
    private List<EntityBlogItem> blogList = new ArrayList<>();

    public int getTotalFound() { return totalFound; }
    public int getFound() { return found; }
    public List<EntityBlogItem> getBlogList() { return blogList; }
}
