/*
 * Serializes a list of image entities into a JSON array string, one object per image. Each image
 * is first copied into an ImageMigrateEntity that holds id-and-path pairs for several sizes, four
 * coordinates and some metadata. Those values are then written key by key into a JSONObject; x370
 * is the only optional size and is left out when absent.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zentevia.core.networking.entities.workforedit.EntityImage;
import ru.zentevia.presentation.fragment.shop.edit.entity.ImageMigrateEntity;
import ru.zentevia.presentation.fragment.shop.edit.entity.ImageMigrateExtra;

public class PhotoItemsBuilder {

    /**
     * Returns an empty string, not "[]", for an empty list, and a null list throws
     * NullPointerException. Every size except x370 must be non-null, or that image throws
     * NullPointerException.
     */
    public static String toJson(ArrayList<EntityImage> images) {
        if (images.isEmpty()) {
            return "";
        } else {
            JSONArray result = new JSONArray();
            for (EntityImage entityImage: images) {
                ImageMigrateEntity migrateEntity = new ImageMigrateEntity();
                migrateEntity.x1024 = new ImageMigrateExtra(
                        entityImage.getX1024().getId(),
                        entityImage.getX1024().getPath());
                migrateEntity.x530 = new ImageMigrateExtra(
                        entityImage.getX530().getId(),
                        entityImage.getX530().getPath());
                migrateEntity.x420 = new ImageMigrateExtra(
                        entityImage.getX420().getId(),
                        entityImage.getX420().getPath());
                // x370 is the only size checked for null; when it is absent, the entity's field
                // stays unset and no x370 key is written.
                if (entityImage.getX370() != null) {
                    migrateEntity.x370 = new ImageMigrateExtra(
                            entityImage.getX370().getId(),
                            entityImage.getX370().getPath());
                }
                migrateEntity.x175 = new ImageMigrateExtra(
                        entityImage.getX175().getId(),
                        entityImage.getX175().getPath());
                migrateEntity.x80 = new ImageMigrateExtra(
                        entityImage.getX80().getId(),
                        entityImage.getX80().getPath());

                // The four coordinates are copied unchanged and written under the same key names.
                migrateEntity.x1 = entityImage.getX1();
                migrateEntity.y1 = entityImage.getY1();
                migrateEntity.x2 = entityImage.getX2();
                migrateEntity.y2 = entityImage.getY2();

                migrateEntity.serverId = entityImage.getServerId();
                // wm is turned into text with String.valueOf, so if getWm returns the number 1,
                // the JSON value is the string "1".
                migrateEntity.wm = String.valueOf(entityImage.getWm());
                migrateEntity.desc = entityImage.getDesc();
                migrateEntity.host = entityImage.getHost();
                migrateEntity.photoId = entityImage.getPhotoId();

                JSONObject jsonObject = new JSONObject();
                // A JSONException stops filling this object, but the partly filled object is still
                // appended, so each image that reaches here adds exactly one array entry.
                try {
                    jsonObject.put("x1024", migrateEntity.x1024.toJson());
                    jsonObject.put("x530", migrateEntity.x530.toJson());
                    jsonObject.put("x420", migrateEntity.x420.toJson());
                    ImageMigrateExtra x370 = migrateEntity.x370;
                    if (x370 != null) {
                        jsonObject.put("x370", x370.toJson());
                    }
                    jsonObject.put("x175", migrateEntity.x175.toJson());
                    jsonObject.put("x80", migrateEntity.x80.toJson());

                    jsonObject.put("server_id", migrateEntity.serverId);
                    jsonObject.put("photo_id", migrateEntity.photoId);

                    jsonObject.put("x1", migrateEntity.x1);
                    jsonObject.put("y1", migrateEntity.y1);
                    jsonObject.put("x2", migrateEntity.x2);
                    jsonObject.put("y2", migrateEntity.y2);

                    jsonObject.put("wm", migrateEntity.wm);
                    jsonObject.put("desc", migrateEntity.desc);
                    jsonObject.put("host", migrateEntity.host);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                result.put(jsonObject);
            }
            return result.toString();
        }
    }
}
