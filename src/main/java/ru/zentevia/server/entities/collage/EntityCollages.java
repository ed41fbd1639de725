/*
 * Holds a collage listing: a total count, the list of sections and a release number.
 */
package ru.zentevia.server.entities.collage;

import ru.zentevia.core.networking.entities.collage.EntityCollage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityCollages {

    @SerializedName("total_found")
    private int totalFound;
    /**
     * Read from the JSON key "sections" by field name. It is null when the key is absent.
     */
    private List<EntityCollage> sections;

    /**
     * The initialiser makes a missing key read as 0, which is also the int default.
     */
    @SerializedName("android_current_release")
    private int currentMarketVersionCode = 0;

    public int getTotalFound() {
        return totalFound;
    }

    public void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }

    public List<EntityCollage> getSections() {
        return sections;
    }

    public void setSections(List<EntityCollage> sections) {
        this.sections = sections;
    }

    public int getCurrentMarketVersionCode() {
        return currentMarketVersionCode;
    }

    public void setCurrentMarketVersionCode(int currentMarketVersionCode) {
        this.currentMarketVersionCode = currentMarketVersionCode;
    }
}
