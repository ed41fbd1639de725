package ru.zentevia.core.networking.entities.favorites;

/**
 * Written from its callers (the favourite works' section filter) with the keys of the favourites
 * answer's parent_sections: one catalogue section.
 */
public class EntitySection {
    private int id;
    private String caption = "";

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getCaption() { return caption; }
    public void setCaption(String caption) { this.caption = caption; }
}
