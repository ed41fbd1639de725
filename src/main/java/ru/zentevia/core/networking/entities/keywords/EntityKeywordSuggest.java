package ru.zentevia.core.networking.entities.keywords;

/**
 * Written from its callers (KeywordSuggestAdapter) with the keys of the keyword suggest answer:
 * one suggested keyword (tag) or material.
 */
public class EntityKeywordSuggest {
    private long id;
    private String material;
    private String tag;

    public long getId() { return id; }
    public String getMaterial() { return material; }
    public String getTag() { return tag; }
}
