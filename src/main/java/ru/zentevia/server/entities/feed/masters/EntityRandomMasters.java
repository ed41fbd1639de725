/*
 * Holds the list of masters that Gson reads from the masters key. The list has no default, so it
 * stays null if that key is missing.
 */
package ru.zentevia.server.entities.feed.masters;

import ru.zentevia.core.networking.entities.feed.masters.EntityRandomMaster;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityRandomMasters {

    @SerializedName("masters")
    private List<EntityRandomMaster> randomMasters;

    public List<EntityRandomMaster> getRandomMasters() {
        return randomMasters;
    }

    public void setRandomMasters(List<EntityRandomMaster> randomMasters) {
        this.randomMasters = randomMasters;
    }
}
