/*
 * Holds a user's linked social networks. The social field maps the key of the same name, and
 * crosspostingInfo maps social_cross. Both lists start empty, and the getters return the stored
 * lists directly, so callers change this object's state.
 */
package ru.zentevia.server.entities.social;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntityGetUserSocial {
    private List<EntitySocialNetworkBindInfo> social = new ArrayList<>();

    @SerializedName("social_cross")
    private List<EntitySocialNetworkBindInfo> crosspostingInfo = new ArrayList<>();

    public List<EntitySocialNetworkBindInfo> getSocial() {
        return social;
    }

    public List<EntitySocialNetworkBindInfo> getCrosspostingInfo() {
        return crosspostingInfo;
    }
}
