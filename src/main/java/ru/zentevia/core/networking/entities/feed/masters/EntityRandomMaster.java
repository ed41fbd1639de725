package ru.zentevia.core.networking.entities.feed.masters;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the new user's feed and RelevantMastersAdapter) with the keys of the
 * relevant masters answer: one suggested master.
 */
public class EntityRandomMaster {
    @SerializedName("user_id")
    private long userId;
    private String name;
    private String avatar;

    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
}
