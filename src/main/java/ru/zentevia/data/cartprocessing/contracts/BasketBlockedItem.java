/*
 * Holds one basket entry that cannot be processed, with its error code and error text, as read
 * from the keys named in SerializedName. CartProcessingMapper copies each getter into a
 * BlockedItemEntity, keeping the order of this constructor's arguments.
 */
package ru.zentevia.data.cartprocessing.contracts;

import com.google.gson.annotations.SerializedName;
import unnamed.BundleFactory;

public final class BasketBlockedItem {
    //region Parameters

    @SerializedName("catsection_id")
    private final Long catsectionId;
    @SerializedName("error")
    private final int error;
    @SerializedName("error_text")
    private final String errorText;
    @SerializedName("image")
    private final String image;
    @SerializedName("master_id")
    private final int masterId;
    @SerializedName("object_id")
    private final long objectId;
    @SerializedName("object_name")
    private final String objectName;

    //endregion

    public BasketBlockedItem(final int masterId, final Long catsectionId, final long objectId, final String objectName, final String image, final int error, final String errorText) {
        // Only objectName, image and errorText go to BundleFactory.validateStrings, and that call
        // runs before any field is assigned. catsectionId is a boxed Long, so it may be null, and
        // the mapper passes it on unchanged.
        BundleFactory.validateStrings(objectName, image, errorText);
        this.masterId = masterId;
        this.catsectionId = catsectionId;
        this.objectId = objectId;
        this.objectName = objectName;
        this.image = image;
        this.error = error;
        this.errorText = errorText;
    }


    public final Long getCatsectionId() {
        return this.catsectionId;
    }

    public final int getError() {
        return this.error;
    }

    public final String getErrorText() {
        return this.errorText;
    }

    public final String getImage() {
        return this.image;
    }

    public final int getMasterId() {
        return this.masterId;
    }

    public final long getObjectId() {
        return this.objectId;
    }

    public final String getObjectName() {
        return this.objectName;
    }
}
