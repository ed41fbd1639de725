package ru.zentevia.core.networking.entities.circles.get;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (the circle screen) with the keys of the circle answer (data/mycircle
 * SubscriptionsListResponse): the users found, empty until set.
 */
public class EntityCircles {
    @SerializedName("total_found")
    private int totalFound;
    @SerializedName("my_circles")
    private List<EntityProfile> circles = new ArrayList<>();

    public int getTotalFound() { return totalFound; }
    public void setTotalFound(int totalFound) { this.totalFound = totalFound; }
    public List<EntityProfile> getCircles() { return circles; }
    public void setCircles(List<EntityProfile> circles) { this.circles = circles; }
}
