/*
 * Response model for the request tagged "get/appbanneraccess/": Gson parses "data" into the nested
 * EntityBannerAccessData, whose integer flags become booleans by comparing with 1.
 */
package ru.zentevia.core.networking.entities.feed;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/appbanneraccess/")
public class EntityBannerAccess extends EntityDefaultData {

    @SerializedName("data")
    private EntityBannerAccessData mBannerAccessData;

    public EntityBannerAccessData getBannerAccessData() {
        return mBannerAccessData;
    }

    public static class EntityBannerAccessData {

        @SerializedName("has_feedback")
        private int mHasFeedback;

        @SerializedName("show_count")
        private int mShowCount;

        @SerializedName("show")
        private int mShowBanner;

        /**
         * True only for exactly 1: values 0, 2 or -1 give false, and an absent key leaves the int
         * at 0, also false.
         */
        public boolean isHasFeedback() {
            return mHasFeedback == 1;
        }

        public int getShowCount() {
            return mShowCount;
        }

        /**
         * Same rule as isHasFeedback, applied to the "show" key.
         */
        public boolean showBanner() {
            return mShowBanner == 1;
        }
    }
}
