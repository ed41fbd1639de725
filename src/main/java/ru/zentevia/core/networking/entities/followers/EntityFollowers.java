package ru.zentevia.core.networking.entities.followers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.circles.get.EntityProfile;

/**
 * Written from its callers (the subscribers screen) with the keys that data/profile
 * SubscriptionsListResponse gives the followers answer: the followers found, empty until set.
 */
public class EntityFollowers {
    @SerializedName("total_found")
    private int totalFound;
    @SerializedName("my_circles")
    private List<EntityProfile> followers = new ArrayList<>();

    public int getTotalFound() { return totalFound; }
    public void setTotalFound(int totalFound) { this.totalFound = totalFound; }
    public List<EntityProfile> getFollowers() { return followers; }
    public void setFollowers(List<EntityProfile> followers) { this.followers = followers; }
}
