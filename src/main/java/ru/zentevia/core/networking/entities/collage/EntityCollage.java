package ru.zentevia.core.networking.entities.collage;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (CollageHandler and the open-section/digital-goods actions) with the
 * keys of the collage sections answer: one catalogue rubric.
 */
public class EntityCollage {
    @SerializedName("catsectionId")
    private long id;
    private String name;
    @SerializedName("collage_image")
    private String collageImage;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCollageImage() { return collageImage; }
    public void setCollageImage(String collageImage) { this.collageImage = collageImage; }
}
