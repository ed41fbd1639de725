/*
 * Immutable banner pairing an image URL with a numeric action id, compared and hashed by both
 * values.
 */
package ru.zentevia.domain.entity.profile;

public final class ReturnMastersBannerEntity {
    public final String bannerUrl;
    public final int actionId;

    public ReturnMastersBannerEntity(String bannerUrl, int actionId) {
        super();
        this.bannerUrl = bannerUrl;
        this.actionId = actionId;
    }

    @Override
    public final String toString() {
        return "ReturnMastersBannerEntity(bannerUrl=" + bannerUrl + ", actionId=" + actionId + ")";
    }

    @Override
    public final int hashCode() {
        // bannerUrl must be non-null here; e.g. a URL with hash h and actionId 3 gives h*31+3.
        int result = bannerUrl.hashCode();
        result = result * 31 + Integer.hashCode(actionId);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReturnMastersBannerEntity)) {
            return false;
        } else {
            ReturnMastersBannerEntity entity = (ReturnMastersBannerEntity) other;
            if (!bannerUrl.equals(entity.bannerUrl)) {
                return false;
            } else {
                // The int id is compared with == only after the URL strings match.
                return actionId == entity.actionId;
            }
        }
    }
}
