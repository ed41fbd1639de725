package ru.zentevia.core.networking.entities.circles.append;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the profile, shop, work and topic screens' circle buttons) with the
 * key of the add-follower answer (data/mycircle AddFollowerDataResponse): 1 when the user is now
 * in the circle.
 */
public class EntityAppendFollower {
    @SerializedName("responce")
    private int response;

    public int getResponse() { return response; }
    public void setResponse(int response) { this.response = response; }
    public boolean isUserInCircle() { return response == 1; }
}
