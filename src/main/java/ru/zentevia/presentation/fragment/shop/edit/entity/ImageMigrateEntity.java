/*
 * Mutable holder for one image's migration data: six size variants, server and photo ids, crop
 * corners, wm, desc and host. Values are filled through public fields or setters and then
 * serialized with toJsonObject into a flat JSON object whose keys match the field names, except
 * server_id and photo_id.
 */
package ru.zentevia.presentation.fragment.shop.edit.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageMigrateEntity {

    public ImageMigrateExtra x1024;
    public ImageMigrateExtra x530;
    public ImageMigrateExtra x420;
    public ImageMigrateExtra x175;
    public ImageMigrateExtra x80;
    public ImageMigrateExtra x370;
    public long serverId;
    public long photoId;
    public int x1;
    public int x2;
    public int y1;
    public int y2;
    public String wm;
    public String desc;
    public String host;

    public ImageMigrateEntity() {

    }

    public void setX1024(ImageMigrateExtra x1024) {
        this.x1024 = x1024;
    }

    public void setX530(ImageMigrateExtra x530) {
        this.x530 = x530;
    }

    public void setX420(ImageMigrateExtra x420) {
        this.x420 = x420;
    }

    public void setX175(ImageMigrateExtra x175) {
        this.x175 = x175;
    }

    public void setX80(ImageMigrateExtra x80) {
        this.x80 = x80;
    }

    public void setX370(ImageMigrateExtra x370) {
        this.x370 = x370;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setPhotoId(long photoId) {
        this.photoId = photoId;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * The arguments are taken as the two corners in the order x1, y1, x2, y2, which differs from
     * the field declaration order.
     */
    public void setCrop(int x1, int y1, int x2, int y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public void setWm(String wm) {
        this.wm = wm;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The x1024, x530, x420, x175 and x80 variants must be set before this call, because toJson is
     * called on each of them without a null check.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("x1024", x1024.toJson());
            json.put("x530", x530.toJson());
            json.put("x420", x420.toJson());
            // x370 is the only optional variant; when it is null, its key is left out.
            if (x370 != null)
                json.put("x370", x370.toJson());
            json.put("x175", x175.toJson());
            json.put("x80", x80.toJson());
            json.put("server_id", serverId);
            json.put("photo_id", photoId);
            json.put("x1", x1);
            json.put("y1", y1);
            json.put("x2", x2);
            json.put("y2", y2);
            // org.json removes a key when it is put with a null value, so a null wm, desc or host
            // is absent from the output rather than written as null.
            json.put("wm", wm);
            json.put("desc", desc);
            json.put("host", host);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
