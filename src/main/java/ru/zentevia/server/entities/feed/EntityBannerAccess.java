/*
 * Maps the feedback-banner check reply. The "data" object becomes the nested
 * EntityBannerAccessData, which turns its integer flags into booleans by comparing them with 1.
 */
package ru.zentevia.server.entities.feed;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Проверка активности баннера обратной связи
 */

@ServerApiEntity(url = "get/appbanneraccess/")
public class EntityBannerAccess extends EntityDefaultData {
    /**
     * No setter exists, so Gson writes this field by reflection. It stays null when "data" is
     * absent.
     */
    @SerializedName("data")
    private EntityBannerAccessData mBannerAccessData;

    public EntityBannerAccessData getBannerAccessData() {
        return mBannerAccessData;
    }

    /**
     * Static, so Gson can build it without an outer EntityBannerAccess instance.
     */
    public static class EntityBannerAccessData {
        @SerializedName("show")
        private int mShowBanner;
        @SerializedName("has_feedback")
        private int mHasFeedback;
        @SerializedName("show_count")
        private int mShowCount;

        /**
         * Only the exact value 1 counts as true: 1 gives true, while 0, 2 or a missing key (which
         * leaves 0) give false. showBanner() follows the same rule.
         */
        public boolean isHasFeedback() {
            return mHasFeedback == 1;
        }

        public int getShowCount() {
            return mShowCount;
        }

        public boolean showBanner() {
            return mShowBanner == 1;
        }
    }
}
