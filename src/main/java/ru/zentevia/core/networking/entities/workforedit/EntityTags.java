package ru.zentevia.core.networking.entities.workforedit;

import java.io.Serializable;

/**
 * Written from its callers (the work editor's keyword and material fields, which pass lists of it
 * in a Bundle): one keyword (tag) or one material of a work.
 */
public class EntityTags implements Serializable {
    private String tag;
    private String material;

    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getMaterial() { return material; }
    public void setMaterial(String material) { this.material = material; }
}
