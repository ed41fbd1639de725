/*
 * Holds one image of an item as Gson reads it. It carries a description, URI, host, photo and
 * server ids, four crop coordinates and six size variants, each an EntityImageParam. Lombok
 * generates the getters and setters.
 */
package ru.zentevia.server.entities.workforedit;

import ru.zentevia.core.networking.entities.workforedit.EntityImageParam;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EntityImage implements Serializable {

    private String desc;
    private String uri;
    private String host = "";
    private int wm;
    @SerializedName("photo_id")
    private long photoId;
    @SerializedName("server_id")
    private long serverId;
    /**
     * Lombok's setter is turned off here, so the hand-written setIsCameraImage is the only way to
     * change this flag.
     */
    @Setter(AccessLevel.NONE)
    private boolean isCameraImage = false;

    private int x1;
    private int y1;
    private int x2;
    private int y2;

    private EntityImageParam x370;
    private EntityImageParam x420;
    private EntityImageParam x530;
    private EntityImageParam x80;
    private EntityImageParam x175;
    private EntityImageParam x1024;

    public void setIsCameraImage(boolean isCameraImage) {
        this.isCameraImage = isCameraImage;
    }

}
