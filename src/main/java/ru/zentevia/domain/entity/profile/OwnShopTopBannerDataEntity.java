/*
 * Immutable banner made of an image URL and the action data tied to it, compared and hashed by
 * both parts.
 */
package ru.zentevia.domain.entity.profile;

public final class OwnShopTopBannerDataEntity {
    public final String imageUrl;
    public final ActionDataEntity actionData;

    public OwnShopTopBannerDataEntity(String imageUrl, ActionDataEntity actionData) {
        super();
        this.imageUrl = imageUrl;
        this.actionData = actionData;
    }

    @Override
    public final String toString() {
        return "OwnShopTopBannerDataEntity(imageUrl=" + imageUrl + ", actionData=" + actionData + ")";
    }

    @Override
    public final int hashCode() {
        int result = imageUrl.hashCode();
        // Hashing and equality delegate to ActionDataEntity's own hashCode and equals, so banner
        // equality is only as deep as that class defines it. Both fields must be non-null.
        result = result * 31 + actionData.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OwnShopTopBannerDataEntity)) {
            return false;
        } else {
            OwnShopTopBannerDataEntity entity = (OwnShopTopBannerDataEntity) other;
            if (!imageUrl.equals(entity.imageUrl)) {
                return false;
            } else {
                return actionData.equals(entity.actionData);
            }
        }
    }
}
