package ru.zentevia.core.networking.entities.cart;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (CartRecentWorkAdapter): one recently viewed work shown in the empty
 * cart, with its title and picture.
 */
public class RecentWork {
    private String name;
    @SerializedName("image_url")
    private String imageUrl;

    public String getName() { return name; }
    public String getImageUrl() { return imageUrl; }
}
