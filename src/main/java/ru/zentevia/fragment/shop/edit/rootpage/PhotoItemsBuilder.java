/*
 * Converts the edited item's photo list into the forms sent to the server. Each EntityImage
 * becomes an ImageMigrateEntity with its size variants, crop box, server id, watermark,
 * description, host and photo id, and all of them are collected into one JSON array string.
 * Deleted photos are reduced to a comma-separated string of their photo ids.
 */
package ru.zentevia.fragment.shop.edit.rootpage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import ru.zentevia.fragment.shop.edit.entity.ImageMigrateEntity;
import ru.zentevia.fragment.shop.edit.entity.ImageMigrateExtra;
import ru.zentevia.server.entities.workforedit.EntityImage;
import ru.zentevia.core.utils.StringUtils;

public class PhotoItemsBuilder {

    /**
     * An empty list returns an empty string rather than "[]", so the caller receives "" when there
     * are no photos.
     */
    public static String convertServerDataToJson (ArrayList<EntityImage> photosList) {
        if (photosList.isEmpty())
            return "";

        final JSONArray data = new JSONArray();

        for (final EntityImage image : photosList) {
            final ImageMigrateEntity entity = new ImageMigrateEntity();
            entity.setX1024(new ImageMigrateExtra(image.getX1024().getId(), image.getX1024().getPath()));
            entity.setX530(new ImageMigrateExtra(image.getX530().getId(), image.getX530().getPath()));
            entity.setX420(new ImageMigrateExtra(image.getX420().getId(), image.getX420().getPath()));
            // x370 is the only optional size; the other five are read without a null check.
            if (image.getX370() != null) {
                entity.setX370(new ImageMigrateExtra(image.getX370().getId(), image.getX370().getPath()));
            }
            entity.setX175(new ImageMigrateExtra(image.getX175().getId(), image.getX175().getPath()));
            entity.setX80(new ImageMigrateExtra(image.getX80().getId(), image.getX80().getPath()));
            // The crop is passed as x1, y1, x2, y2, which differs from the order in which
            // PhotoGridHandler sets these fields.
            entity.setCrop(image.getX1(), image.getY1(), image.getX2(), image.getY2());
            entity.setServerId(image.getServerId());
            // The watermark value is sent as its decimal string form.
            entity.setWm(String.valueOf(image.getWm()));
            entity.setDesc(image.getDesc());
            entity.setHost(image.getHost());
            entity.setPhotoId(image.getPhotoId());

            data.put(entity.toJsonObject());
        }

        return data.toString();
    }

    /**
     * Uses getPhotoId for each photo, so a photo that has not been saved yet contributes the photo
     * id it was given (0 for images from PhotoGridHandler).
     */
    public static String convertDeletedIdsToString(ArrayList<EntityImage> deletedPhotos){
        List<String> ids = new ArrayList<>();
        for (EntityImage image: deletedPhotos) {
            ids.add(String.valueOf(image.getPhotoId()));
        }
        return StringUtils.getDelimitedString(ids, ",");
    }
}
