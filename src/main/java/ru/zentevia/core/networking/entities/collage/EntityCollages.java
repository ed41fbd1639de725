/*
 * Top-level payload of a collage listing: the number of results found, the sections themselves and
 * an integer release code, each read from its own JSON key.
 */
package ru.zentevia.core.networking.entities.collage;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EntityCollages {
    @SerializedName ("total_found")
    private int totalFound;
    private List<EntityCollage> sections;
    @SerializedName(value = "android_current_release")
    private int currentMarketVersionCode = 0;

    public int getCurrentMarketVersionCode(){
        return currentMarketVersionCode;
    }

    public List<EntityCollage> getSections() {
        return sections;
    }

    public int getTotalFound() {
        return totalFound;
    }

    public void setCurrentMarketVersionCode(int currentMarketVersionCode) {
        this.currentMarketVersionCode = currentMarketVersionCode;
    }

    public void setSections(List<EntityCollage> sections) {
        this.sections = sections;
    }

    public void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }
}
