/*
 * Turns a shown or clicked push notification into one analytics event. send dispatches on the push
 * type: some types map straight to a message string, club-card pushes pick a string by days left,
 * and purchase or sale pushes pick one by deal state. Types not listed in the switch, and deal
 * states other than 7 or 8, send nothing. Each path that sends ends in sendActionToAnalytic, which
 * resolves the category, action and label strings from resources and passes them to
 * AnalyticsActions.sendEventWithLabel.
 */
package ru.zentevia.push;

import android.content.Context;

import ru.zentevia.R;
import ru.zentevia.seo.analytics.AnalyticsActions;

public class PushAnalytics {

    /**
     * Marker PushType stores when a numeric push field is absent; sendClubCard returns without an
     * event when days left equals it.
     */
    public static final int PUSH_FIELD_NOT_FOUND = -1;

    private static final int CLUB_CARD_EXPIRES_TODAY                      = 0;

    /**
     * The only deal states that produce an event; each selects a different feedback string in
     * sendDeal.
     */
    private static final int DEAL_STATE_ADDED_FEEDBACK = 7;
    private static final int DEAL_STATE_ADDED_FEEDBACK_MASTER = 8;

    /**
     * Day counts that have their own fixed strings; any other count except 0 and -1 uses the
     * n-days string with the number filled in.
     */
    private static final int DAYS_BEFORE_EXPIRATION_CLUB_CARD_3  = 3;
    private static final int DAYS_BEFORE_EXPIRATION_CLUB_CARD_7  = 7;
    private static final int DAYS_BEFORE_EXPIRATION_CLUB_CARD_14 = 14;

    /**
     * Selects the event's label string: shown, or click for anything else.
     */
    public enum Label {
        SHOWN,
        CLICK
    }

    /**
     * Selects the event's category string: the general push category or the club-card one.
     */
    enum Category {
        DEFAULT,
        CLUB_CARD
    }

    /**
     * Switching on a null type throws NullPointerException, as any enum switch does in Java.
     */
    public static void send(Settings settings) {
        switch (settings.getType()) {
            case ACTION_ADDING_CIRCLE:
                sendActionToAnalytic(settings, Category.DEFAULT, R.string.push_notification_adding_circle);
                break;
            case ACTION_COMMENT_REPLY:
                sendActionToAnalytic(settings, Category.DEFAULT, R.string.push_notification_comment_reply);
                break;
            case ACTION_NEW_COMMENT:
                sendActionToAnalytic(settings, Category.DEFAULT, R.string.push_notification_comment);
                break;
            case ACTION_LONG_TIME_DID_NOT_COME:
                sendActionToAnalytic(settings, Category.DEFAULT, R.string.push_notification_long_time_did_not_come);
                break;
            case ACTION_END_CLUB_CARD:
                sendClubCard(settings);
                break;
            case ACTION_PURCHASE_TYPE:
            case ACTION_SALE_TYPE:
                sendDeal(settings);
                break;
        }
    }

    /**
     * State 7 gives the purchase-feedback string and 8 the sale-feedback string, whichever of the
     * two push types arrived; any other state sends nothing.
     */
    private static void sendDeal(Settings settings) {
        if (settings.getDealState() == DEAL_STATE_ADDED_FEEDBACK) {
            sendActionToAnalytic(settings, Category.DEFAULT, R.string.push_notification_purchase_feedback);
        } else if (settings.getDealState() == DEAL_STATE_ADDED_FEEDBACK_MASTER) {
            sendActionToAnalytic(settings, Category.DEFAULT, R.string.push_notification_sale_feedback);
        }
    }

    private static void sendClubCard(Settings settings) {
        int textResId;
        boolean withDaysSuffix = false;

        // Example: 3 picks the fixed 3-days string; 5 falls to default, so the n-days string is
        // later formatted with 5; -1 returns before any event is sent.
        switch (settings.getDaysBeforeExpiration()) {
            case PUSH_FIELD_NOT_FOUND:
                return;
            case CLUB_CARD_EXPIRES_TODAY:
                textResId = R.string.push_notification_end_club_card_today;
                break;
            case DAYS_BEFORE_EXPIRATION_CLUB_CARD_3:
                textResId = R.string.push_notification_end_club_card_3_days;
                break;
            case DAYS_BEFORE_EXPIRATION_CLUB_CARD_7:
                textResId = R.string.push_notification_end_club_card_7_days;
                break;
            case DAYS_BEFORE_EXPIRATION_CLUB_CARD_14:
                textResId = R.string.push_notification_end_club_card_14_days;
                break;
            default:
                textResId = R.string.push_notification_end_club_card_n_days;
                withDaysSuffix = true;
                break;
        }

        sendActionToAnalytic(settings, Category.CLUB_CARD, textResId, withDaysSuffix);
    }

    /**
     * Shortcut for strings that take no format argument.
     */
    private static void sendActionToAnalytic(Settings settings, Category category, int stringId) {
        sendActionToAnalytic(settings, category, stringId, false);
    }

    /**
     * With the flag set, the action string is formatted with days left as its single argument;
     * otherwise it is read as is.
     */
    private static void sendActionToAnalytic(Settings settings, Category category, int stringId, boolean withDaysBeforeExpirationLabel) {
        Context context = settings.getContext();

        int categoryResId;
        int labelResId;

        if (category == Category.DEFAULT) {
            categoryResId = R.string.push_notification_category;
        } else {
            categoryResId = R.string.push_notification_category_club_card;
        }

        // A null label also lands in the else branch, so it is recorded as a click.
        if (settings.getLabel() == Label.SHOWN) {
            labelResId = R.string.push_notification_action_shown;
        } else {
            labelResId = R.string.push_notification_action_click;
        }

        AnalyticsActions.sendEventWithLabel(
                context.getString(categoryResId),
                !withDaysBeforeExpirationLabel
                        ? context.getString(stringId)
                        : context.getString(stringId, settings.getDaysBeforeExpiration()),
                context.getString(labelResId)
        );
    }

    /**
     * Immutable copy of the builder's values. Builder fields never set arrive as null or 0, so a
     * dealState of 0 sends no deal event and a daysBeforeExpiration of 0 reads as expires today.
     */
    public static class Settings {

        private final Context context;
        private final Label label;
        private final PushType type;

        private final int daysBeforeExpiration;
        private final int dealState;

        public Settings(Builder builder) {
            this.context = builder.context;
            this.label = builder.label;
            this.type = builder.type;
            this.dealState = builder.dealState;
            this.daysBeforeExpiration = builder.daysBeforeExpiration;
        }

        public Context getContext() {
            return context;
        }

        public PushType getType() {
            return type;
        }

        public Label getLabel() {
            return label;
        }

        public int getDealState() {
            return dealState;
        }

        public int getDaysBeforeExpiration() {
            return daysBeforeExpiration;
        }

        /**
         * Each setter returns this for chaining, and build may be called with any field unset.
         */
        public static class Builder {
            private Context context;
            private Label label;
            private PushType type;

            private int dealState;
            private int daysBeforeExpiration;

            public Builder withContext(Context context) {
                this.context = context;
                return this;
            }

            public Builder withType(PushType type) {
                this.type = type;
                return this;
            }

            public Builder withLabel(Label label) {
                this.label = label;
                return this;
            }

            public Builder withDealState(int dealState) {
                this.dealState = dealState;
                return this;
            }

            public Builder withDaysBeforeExpiration(int daysBeforeExpiration) {
                this.daysBeforeExpiration = daysBeforeExpiration;
                return this;
            }

            public Settings build() {
                return new Settings(this);
            }
        }
    }
}
