package ru.zentevia.core.networking.entities.circles.get;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the circle and subscriber lists) with the keys of the circle answer
 * (data/mycircle SubscriptionResponse): one user of a circle or of the followers.
 */
public class EntityProfile {
    @SerializedName("user_id")
    private long userId;
    private String name;
    @SerializedName("location")
    private String address;
    private String avatar;

    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
}
