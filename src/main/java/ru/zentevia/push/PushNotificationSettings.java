/*
 * Holds the values of one notification, filled through its Builder and read by PushNotification.
 * The constructor copies each builder field once, so later setter calls on the same builder do not
 * change a settings object already built. Fields that were never set stay null, and nothing here
 * checks them.
 */
package ru.zentevia.push;

import android.content.Context;
import android.os.Bundle;

public class PushNotificationSettings {

    /**
     * Used for the notification manager, the resources and the tap intent.
     */
    private final Context context;
    private final String  title;
    private final String  message;
    /**
     * Becomes the action of the intent opened on tap.
     */
    private final String  action;
    /**
     * Picture URL; null or empty means the bundled icon is used instead of a download.
     */
    private final String  picture;
    /**
     * Extras copied into the tap intent; the reference is shared, not copied.
     */
    private final Bundle  bundle;

    /**
     * Public, so calling it directly with a builder gives the same result as build().
     */
    public PushNotificationSettings(Builder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.message = builder.message;
        this.action = builder.action;
        this.picture = builder.picture;
        this.bundle = builder.bundle;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getAction() {
        return action;
    }

    public String getPicture() {
        return picture;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Collects the values of one notification; build() makes the settings.
     */
    public static class Builder {
        private Context context;
        private String  title;
        private String  message;
        private String  action;
        private String  picture;
        private Bundle  bundle;

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder withAction(String action) {
            this.action = action;
            return this;
        }

        public Builder withPicture(String picture) {
            this.picture = picture;
            return this;
        }

        public Builder withBundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        public PushNotificationSettings build() {
            return new PushNotificationSettings(this);
        }
    }
}
