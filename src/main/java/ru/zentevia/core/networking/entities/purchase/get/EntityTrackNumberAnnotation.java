package ru.zentevia.core.networking.entities.purchase.get;

import java.io.Serializable;
import java.util.List;

import unnamed.xr2;

public class EntityTrackNumberAnnotation implements Serializable {

    public List<MarkData> getMarkers() {
        return markers;
    }

    public String getText() {
        return text;
    }

    @xr2("markers")
    List<MarkData> markers;

    /**
     * text starts as "", while markers has no default and may be null.
     */
    @xr2("text")
    String text = "";

}
