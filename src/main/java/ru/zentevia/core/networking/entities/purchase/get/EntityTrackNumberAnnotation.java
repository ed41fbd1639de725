/*
 * Carries the annotation text for a purchase's track number together with a list of MarkData
 * markers, each holding an action id and data.
 */
package ru.zentevia.core.networking.entities.purchase.get;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EntityTrackNumberAnnotation implements Serializable {

    public List<MarkData> getMarkers() {
        return markers;
    }

    public String getText() {
        return text;
    }

    @SerializedName("markers")
    List<MarkData> markers;

    @SerializedName("text")
    String text = "";

}
