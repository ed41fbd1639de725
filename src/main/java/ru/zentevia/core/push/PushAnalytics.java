/*
 * Maps a push's type and extra fields to analytics string resources for a category, an action and
 * a label. trackPush picks the action string and the category from Settings.type; for purchase,
 * sale and club-card pushes it also uses extId or daysLeft. It then hands them to resolveStrings,
 * which loads the category, action and label strings through the Settings context. Settings is
 * filled field by field through its Builder, and the Settings constructor copies those values once
 * into final fields.
 */
package ru.zentevia.core.push;

import android.content.Context;

import ru.zentevia.core.presisted.R;

public class PushAnalytics {

    /**
     * Unlisted types, and purchase or sale pushes whose extId is neither 7 nor 8, resolve no
     * strings at all.
     */
    public static void trackPush(Settings settings) {
        switch (settings.type) {
            case ACTION_ADDING_CIRCLE:
                resolveStrings(settings, Category.DEFAULT, R.string.ga_push_masters, false);
                break;
            case ACTION_COMMENT_REPLY:
                resolveStrings(settings, Category.DEFAULT, R.string.ga_push_answer, false);
                break;
            case ACTION_NEW_COMMENT:
                resolveStrings(settings, Category.DEFAULT, R.string.ga_push_comment, false);
                break;
            case ACTION_PURCHASE_TYPE:
            // Purchase and sale pushes share one branch, so extId decides the action rather than
            // the type: 7 gives the buy string and 8 the sale string.
            case ACTION_SALE_TYPE:
                if (settings.extId == 7) {
                    resolveStrings(settings, Category.DEFAULT, R.string.ga_push_buy, false);
                } else if (settings.extId == 8) {
                    resolveStrings(settings, Category.DEFAULT, R.string.ga_push_sale, false);
                }
                break;
            case ACTION_LONG_TIME_DID_NOT_COME:
                resolveStrings(settings, Category.DEFAULT, R.string.ga_no_interest_push_action, false);
                break;
            case ACTION_END_CLUB_CARD:
                // -1 is what PushMessageDispatcher passes when the payload has no daysLeft, so
                // such club-card pushes track nothing.
                if (settings.daysLeft == -1) {
                    break;
                }
                // Only 14, 7, 3 and 0 have fixed strings; any other count, for example 5, goes to
                // the parametrized string with 5 substituted.
                switch (settings.daysLeft) {
                    case 14:
                        resolveStrings(settings, Category.CLUB_CARD, R.string.ga_club_card_push_2_w, false);
                        break;
                    case 7:
                        resolveStrings(settings, Category.CLUB_CARD, R.string.ga_club_card_push_1_w, false);
                        break;
                    case 3:
                        resolveStrings(settings, Category.CLUB_CARD, R.string.ga_club_card_push_3_d, false);
                        break;
                    case 0:
                        resolveStrings(settings, Category.CLUB_CARD, R.string.ga_club_card_push_0_d, false);
                        break;
                    default:
                        // строка с подстановкой количества оставшихся дней
                        resolveStrings(settings, Category.CLUB_CARD, R.string.ga_club_card_push_3_m, true);
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The category string follows the Category argument, and the label follows settings.label:
     * SHOWN gives the sent label, while CLICK or null gives the click label.
     */
    public static void resolveStrings(Settings settings, Category category, int action, boolean parametrized) {
        Context context = settings.context;
        int categoryId = category == Category.DEFAULT ? R.string.ga_push_push_category : R.string.ga_club_card_push_push_category;
        int label = settings.label == Label.SHOWN ? R.string.ga_label_of_sent : R.string.ga_label_of_click;
        // строки события вычисляются, но никуда не передаются
        context.getString(categoryId);
        if (!parametrized) {
            context.getString(action);
        } else {
            // The parametrized form formats daysLeft into the placeholder of the action string.
            context.getString(action, settings.daysLeft);
        }
        context.getString(label);
    }

    public enum Label {
        SHOWN,
        CLICK
    }

    public enum Category {
        DEFAULT,
        CLUB_CARD
    }

    public static class Settings {

        /**
         * Builder fields start at Java defaults (null and 0), so a caller that skips daysLeft gets
         * 0, which selects the 0-days club-card string.
         */
        public static class Builder {
            public Context context;
            public PushType type;
            public Label label;
            public int extId, daysLeft;
        }

        public final Context context;
        public final PushType type;
        public final Label label;
        public final int extId, daysLeft;

        public Settings(Builder builder) {
            context = builder.context;
            type = builder.type;
            label = builder.label;
            extId = builder.extId;
            daysLeft = builder.daysLeft;
        }
    }

}
