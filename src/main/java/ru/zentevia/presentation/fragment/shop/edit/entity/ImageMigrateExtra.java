package ru.zentevia.presentation.fragment.shop.edit.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Written from its callers (PhotoItemsBuilder, ImageMigrateEntity): the file id and storage path
 * of one size of an image, as sent back when the work's photos are saved.
 */
public class ImageMigrateExtra {
    public String id;
    public String path;

    public ImageMigrateExtra(String id, String path) {
        this.id = id;
        this.path = path;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("path", path);
        return json;
    }
}
