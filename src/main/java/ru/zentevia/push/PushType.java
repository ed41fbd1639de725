/*
 * Lists the push kinds, each with a numeric key, an action string, and its own rule for copying
 * fields from a push's string map into a Bundle. A static block indexes every constant by key and
 * by action once all constants exist, so the lookups work from the class's first use. Absent
 * string fields become null bundle entries. Absent numeric fields become
 * PushAnalytics.PUSH_FIELD_NOT_FOUND, while present ones are parsed with Integer.parseInt.
 */
package ru.zentevia.push;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public enum PushType {

    /**
     * Purchase and sale pushes build the same bundle shape: type, numeric ext and string p.
     */
    ACTION_PURCHASE_TYPE(0, "action_purchase") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            // A missing ext key stores -1; a present value that is null or not a decimal integer
            // makes parseInt throw NumberFormatException.
            bundle.putInt("ext", map.containsKey("ext") ? Integer.parseInt(map.get("ext")) : PushAnalytics.PUSH_FIELD_NOT_FOUND);
            bundle.putString("p", map.get("p"));
            return bundle;
        }
    },
    ACTION_MESSAGE_TYPE(1, "action_message") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            return bundle;
        }
    },
    /**
     * Same fields and parsing as ACTION_PURCHASE_TYPE.
     */
    ACTION_SALE_TYPE(2, "action_sale") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            bundle.putInt("ext", map.containsKey("ext") ? Integer.parseInt(map.get("ext")) : PushAnalytics.PUSH_FIELD_NOT_FOUND);
            bundle.putString("p", map.get("p"));
            return bundle;
        }
    },
    ACTION_COMMENT_REPLY(3, "action_comment_reply") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            bundle.putString("topic_id", map.get("topic_id"));
            return bundle;
        }
    },
    ACTION_NEW_COMMENT(4, "action_new_comment") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            bundle.putString("topic_id", map.get("topic_id"));
            return bundle;
        }
    },
    ACTION_ADDING_CIRCLE(5, "action_adding_circle") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            bundle.putString("user_id", map.get("user_id"));
            return bundle;
        }
    },
    ACTION_END_CLUB_CARD(6, "action_end_club_card") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            // A missing daysLeft stores -1, the same marker on which sendClubCard returns without
            // an event.
            bundle.putInt("daysLeft", map.containsKey("daysLeft") ? Integer.parseInt(map.get("daysLeft")) : PushAnalytics.PUSH_FIELD_NOT_FOUND);
            return bundle;
        }
    },
    ACTION_LONG_TIME_DID_NOT_COME(7, "action_long_time_did_not_come") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            bundle.putString("transition", map.get("transition"));
            return bundle;
        }
    },
    /**
     * Keys are not contiguous: 8, 12, 14 and 18 have no constant, so getByKey returns null for
     * them.
     */
    ACTION_BIG_SALE(9, "action_big_sale") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            bundle.putString("transition", map.get("transition"));
            bundle.putString("section_id", map.get("section_id"));
            bundle.putString("section_name", map.get("section_name"));
            bundle.putString("campaign_id", map.get("campaign_id"));
            bundle.putString("sale_title", map.get("sale_title"));
            return bundle;
        }
    },
    ACTION_FORGOTTEN_WORK_IN_CART(10, "action_forgotten_work_in_cart") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            bundle.putString("transition", map.get("transition"));
            return bundle;
        }
    },
    ACTION_USER_DATA_CHANGED(11, "action_user_data_changed") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            bundle.putString("transition", map.get("transition"));
            bundle.putString("modal_text", map.get("modal_text"));
            return bundle;
        }
    },
    ACTION_ONLINE_ACADEMY(13, "action_online_academy") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            bundle.putString("transition", map.get("transition"));
            return bundle;
        }
    },
    ACTION_ARTICLE(15, "action_article") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            bundle.putString("topic_id", map.get("topic_id"));
            bundle.putString("topic_type", map.get("topic_type"));
            bundle.putString("transition", map.get("transition"));
            return bundle;
        }
    },
    ACTION_PROFILE_MENU(16, "action_profile_menu") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            bundle.putString("transition", map.get("transition"));
            return bundle;
        }
    },
    ACTION_WEB_VIEW(17, "action_web_view") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            bundle.putString("transition", map.get("transition"));
            bundle.putString("uri_link", map.get("uri_link"));
            return bundle;
        }
    },
    ACTION_LANDING(19, "action_landing") {
        @Override
        public Bundle getBundle(Map<String, String> map) {
            Bundle bundle = new Bundle();
            bundle.putString("type", map.get("type"));
            bundle.putString("landing_id", map.get("landing_id"));
            return bundle;
        }
    };

    /**
     * Filled once in the static block and only read after that.
     */
    private final static Map<Integer, PushType> map = new ArrayMap<>();
    /**
     * If two constants shared a key or an action, put would keep the later one; every key and
     * action here is distinct.
     */
    private final static Map<String, PushType> actionMap = new ArrayMap<>();

    /**
     * Numeric id used by getByKey and isCurrentTypePresent.
     */
    private final int key;
    /**
     * String id matched by isCurrentActionPresent and returned by getAction.
     */
    private final String action;

    PushType(int key, String action) {
        this.key = key;
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    /**
     * Each constant overrides this; the map is the push's key-value data, and a missing key yields
     * a null entry for a string field.
     */
    public abstract Bundle getBundle(Map<String, String> map);

    static {
        // An enum constructor cannot read these static maps, so indexing happens here, after every
        // constant has been built.
        for (PushType pushType : PushType.values()) {
            map.put(pushType.key, pushType);
            actionMap.put(pushType.action, pushType);
        }
    }

    /**
     * Check this before getByKey, which returns null for an unknown key.
     */
    public static boolean isCurrentTypePresent(int type) {
        return map.containsKey(type);
    }

    /**
     * Exact, case-sensitive match of the action string.
     */
    public static boolean isCurrentActionPresent(String action) {
        return actionMap.containsKey(action);
    }

    /**
     * Returns null for a key without a constant, for example 8.
     */
    public static PushType getByKey(int type) {
        return map.get(type);
    }

}
