/*
 * Describes one image with two ids, a uri, a host, a description, a camera flag, six
 * EntityImageParam fields and five int fields. Only photoId and serverId use @SerializedName. Gson
 * reads every other non-transient field from a JSON key equal to the field name, and that includes
 * isCameraImage.
 */
package ru.zentevia.core.networking.entities.workforedit;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class EntityImage implements Serializable {
    /**
     * Both ids are primitive longs, so each reads as 0 rather than null when its JSON key is
     * missing.
     */
    @SerializedName("photo_id")
    private long photoId;

    @SerializedName("server_id")
    private long serverId;

    private String uri;

    /**
     * Each of these six objects is read from the JSON key of the same name, such as "x80", and
     * stays null when that key is absent.
     */
    private EntityImageParam x80;
    private EntityImageParam x175;
    private EntityImageParam x370;
    private EntityImageParam x420;
    private EntityImageParam x530;
    private EntityImageParam x1024;

    /**
     * These ints carry no annotation and keep 0 when their keys are missing. The class applies no
     * check between them.
     */
    private int x1;
    private int y1;
    private int x2;
    private int y2;
    private int wm;

    /**
     * host starts as an empty string, so getHost returns null only after setHost(null) or an
     * explicit JSON null. uri and desc have no default and start as null.
     */
    private String host = "";
    private String desc;

    // Флагом указываем что картинка с камеры .
    private boolean isCameraImage = false;

    public String getDesc() {
        return desc;
    }

    public String getHost() {
        return host;
    }

    public long getPhotoId() {
        return photoId;
    }

    public long getServerId() {
        return serverId;
    }

    public String getUri() {
        return uri;
    }

    public int getWm() {
        return wm;
    }

    public int getX1() {
        return x1;
    }

    public EntityImageParam getX1024() {
        return x1024;
    }

    public EntityImageParam getX175() {
        return x175;
    }

    public int getX2() {
        return x2;
    }

    public EntityImageParam getX370() {
        return x370;
    }

    public EntityImageParam getX420() {
        return x420;
    }

    public EntityImageParam getX530() {
        return x530;
    }

    public EntityImageParam getX80() {
        return x80;
    }

    public int getY1() {
        return y1;
    }

    public int getY2() {
        return y2;
    }

    public boolean isCameraImage() {
        return isCameraImage;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setCameraImage(boolean isCameraImage) {
        this.isCameraImage = isCameraImage;
    }

    public void setPhotoId(long photoId) {
        this.photoId = photoId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setWm(int wm) {
        this.wm = wm;
    }

    public void setX1(int x1) {
        this.x1 = x1;
    }

    public void setX1024(EntityImageParam x1024) {
        this.x1024 = x1024;
    }

    public void setX175(EntityImageParam x175) {
        this.x175 = x175;
    }

    public void setX2(int x2) {
        this.x2 = x2;
    }

    public void setX370(EntityImageParam x370) {
        this.x370 = x370;
    }

    public void setX420(EntityImageParam x420) {
        this.x420 = x420;
    }

    public void setX530(EntityImageParam x530) {
        this.x530 = x530;
    }

    public void setX80(EntityImageParam x80) {
        this.x80 = x80;
    }

    public void setY1(int y1) {
        this.y1 = y1;
    }

    public void setY2(int y2) {
        this.y2 = y2;
    }
}
