/*
 * Holds one delivery method of an area: its name, description, price text, id, picture, badge
 * colour and an optional help block. Gson reads the name and the image from either of two keys and
 * keeps empty strings where text keys are absent.
 */
package ru.zentevia.core.networking.entities.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.zentevia.presentation.fragment.workpage.adapter.DeliveryEntityHelp;

/**
 * Written from its callers (the work page's delivery block and the shop rules) with the keys of
 * the shipping methods answer: one delivery method of an area. Serializable because DeliveryArea
 * is.
 */
public class EntityShippingMethods implements Serializable {
    /**
     * Accepts name or title, and image_url or image below; when both appear in one answer, the
     * later one wins.
     */
    @SerializedName(value = "name", alternate = {"title"})
    private String name = "";
    private String description = "";
    private String price = "";
    /**
     * id stays 0 when the key is absent.
     */
    private int id;
    @SerializedName(value = "image_url", alternate = {"image"})
    private String imageUrl = "";
    @SerializedName("badge_color")
    private String badgeColor = "";
    /**
     * Null when help is absent; Java serialization writes this object too, so a non-null help must
     * be serializable for a DeliveryArea to serialize.
     */
    @SerializedName("help")
    private DeliveryEntityHelp deliveryEntityHelp;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getBadgeColor() { return badgeColor; }
    public void setBadgeColor(String badgeColor) { this.badgeColor = badgeColor; }
    public DeliveryEntityHelp getDeliveryEntityHelp() { return deliveryEntityHelp; }
    public void setDeliveryEntityHelp(DeliveryEntityHelp deliveryEntityHelp) { this.deliveryEntityHelp = deliveryEntityHelp; }
}
