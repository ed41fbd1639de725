/*
 * Turns the string map of a push payload into an Android Bundle, with one enum constant for each
 * kind of push. Each constant carries a numeric key and an action string, and a static block
 * indexes every constant by both so incoming values can be checked and resolved. Each getBundle
 * override passes a new Bundle and the payload to one shared, lazily injected PushStatistics, then
 * copies its own payload fields into the Bundle that call returns, parsing some of them to
 * numbers. ACTION_OPEN_WORK reverses that order and writes its fields before the statistics call.
 */
package ru.zentevia.core.push;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Objects;

import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Declaration order sets the ordinals, and they are not the keys: ACTION_BIG_SALE has ordinal 8
 * but key 9. Lookups here go through key and never through ordinal(), so constants can be
 * reordered without breaking them.
 */
public enum PushType {

    /**
     * Purchase pushes and ACTION_SALE_TYPE fill the same three fields the same way, so a reader of
     * either gets type, an int deal state and a string deal id.
     */
    ACTION_PURCHASE_TYPE(0, "action_purchase") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            // A new Bundle is made on each call, so nothing carries over between pushes. The
            // fields below go into the Bundle that addPushStatistics returns, not into this local
            // one.
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));
            // Deal state becomes an int, with -1 when the key is absent. {"ext":"3"} gives 3, and
            // a payload without "ext" gives -1. A non-numeric value, or the key mapped to null,
            // makes Integer.parseInt throw NumberFormatException out of getBundle.
            bundleStatistic.putInt(DEAL_STATE,
                    jsonObject.containsKey(DEAL_STATE) ? Integer.parseInt(jsonObject.get(DEAL_STATE)) : -1
            );
            // jsonObject.get yields null for a missing key, so the Bundle still gets the key, with
            // a null value. The same holds for every putString of a payload value in this enum.
            bundleStatistic.putString(DEAL_ID, jsonObject.get(DEAL_ID));
            return bundleStatistic;
        }

    },

    ACTION_MESSAGE_TYPE(1, "action_message") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            // The sender id defaults to 0 when user_id is absent, and "15" gives 15L.
            // requireNonNull throws NullPointerException if the key is present but mapped to null,
            // and a non-numeric value throws NumberFormatException. Parsing comes before the
            // statistics call, so a bad id fails before addPushStatistics runs.
            long senderID = jsonObject.containsKey(MESSAGE_USER_ID) ? Long.parseLong(Objects.requireNonNull(jsonObject.get(MESSAGE_USER_ID))) : 0;
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(PushType.TYPE, jsonObject.get(PushType.TYPE));
            // MESSAGE_USER_ID and USER_ID are both "user_id". This long, the string from
            // ACTION_ADDING_CIRCLE and the long from ACTION_BRANDSTORY all share one bundle key, so
            // each reader must use the getter that matches its push type.
            bundleStatistic.putLong(PushType.MESSAGE_USER_ID, senderID);

            return bundleStatistic;
        }
    },
    ACTION_SALE_TYPE(2, "action_sale") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle,jsonObject);
            bundleStatistic.putString(PushType.TYPE, jsonObject.get(PushType.TYPE));
            bundleStatistic.putInt(PushType.DEAL_STATE,
                    jsonObject.containsKey(PushType.DEAL_STATE) ? Integer.parseInt(jsonObject.get(PushType.DEAL_STATE)) : -1
            );
            bundleStatistic.putString(PushType.DEAL_ID, jsonObject.get(PushType.DEAL_ID));

            return bundleStatistic;
        }
    },

    /**
     * Comment replies and ACTION_NEW_COMMENT store the same pair, type and topic_id as a string,
     * so only the type value tells their Bundles apart.
     */
    @SuppressWarnings("SpellCheckingInspection")
    ACTION_COMMENT_REPLY(3, "action_comment_reply") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));
            bundleStatistic.putString(PushType.TOPIC_ID, jsonObject.get(PushType.TOPIC_ID));
            return bundleStatistic;
        }
    },
    @SuppressWarnings("SpellCheckingInspection")
    ACTION_NEW_COMMENT(4, "action_new_comment") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));
            bundleStatistic.putString(PushType.TOPIC_ID, jsonObject.get(PushType.TOPIC_ID));

            return bundleStatistic;
        }
    },
    @SuppressWarnings("SpellCheckingInspection")
    ACTION_ADDING_CIRCLE(5, "action_adding_circle") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle,jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));
            // Unlike ACTION_BRANDSTORY, this constant parses nothing, so any value passes through
            // as a string, and a missing one as null.
            bundleStatistic.putString(PushType.USER_ID, jsonObject.get(PushType.USER_ID));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_END_CLUB_CARD(6, "action_end_club_card") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(PushType.TYPE, jsonObject.get(PushType.TYPE));
            // Days left is parsed as an int with -1 when "daysLeft" is absent. "7" gives 7 and "0"
            // gives 0, so -1 keeps absence apart from zero days. A non-numeric value throws
            // NumberFormatException.
            bundleStatistic.putInt(PushType.CLUB_CARD_DAYS_BEFORE_EXPIRATION,
                    jsonObject.containsKey(PushType.CLUB_CARD_DAYS_BEFORE_EXPIRATION)
                            ? Integer.parseInt(jsonObject.get(PushType.CLUB_CARD_DAYS_BEFORE_EXPIRATION))
                            : -1
            );

            return bundleStatistic;
        }
    },

    /**
     * This constant, ACTION_FORGOTTEN_WORK_IN_CART, ACTION_ONLINE_ACADEMY and ACTION_PROFILE_MENU
     * have identical bodies that write only type and transition. A change meant for all of them
     * has to be repeated in each body.
     */
    @SuppressWarnings("SpellCheckingInspection")
    ACTION_LONG_TIME_DID_NOT_COME(7, "action_long_time_did_not_come") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(PushType.TYPE, jsonObject.get(PushType.TYPE));
            bundleStatistic.putString(TRANSITION, jsonObject.get(TRANSITION));

            return bundleStatistic;
        }
    },

    /**
     * Keys jump from 7 to 9 here. No constant has key 8, nor 12 or 14 further down, so getByKey
     * returns null for those keys.
     */
    @SuppressWarnings("SpellCheckingInspection")
    ACTION_BIG_SALE(9, "action_big_sale") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(PushType.TYPE, jsonObject.get(PushType.TYPE));
            bundleStatistic.putString(TRANSITION, jsonObject.get(TRANSITION));
            bundleStatistic.putString(PushType.SECTION_ID, jsonObject.get(PushType.SECTION_ID));
            bundleStatistic.putString(PushType.SECTION_NAME, jsonObject.get(PushType.SECTION_NAME));
            bundleStatistic.putString(PushType.CAMPAIGN_ID, jsonObject.get(PushType.CAMPAIGN_ID));
            // sale_title is the same payload and Bundle key that ACTION_OPEN_HOLIDAY uses, so a
            // reader can fetch the title the same way for both types.
            bundleStatistic.putString(PushType.SALE_TITLE, jsonObject.get(SALE_TITLE));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_FORGOTTEN_WORK_IN_CART(10, "action_forgotten_work_in_cart") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(PushType.TYPE, jsonObject.get(PushType.TYPE));
            bundleStatistic.putString(TRANSITION, jsonObject.get(TRANSITION));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_USER_DATA_CHANGED(11, "action_user_data_changed") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(PushType.TYPE, jsonObject.get(PushType.TYPE));
            bundleStatistic.putString(TRANSITION, jsonObject.get(TRANSITION));
            // modal_text is copied as the raw string, next to transition, with no parsing.
            bundleStatistic.putString(MODAL_TEXT, jsonObject.get(MODAL_TEXT));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_ONLINE_ACADEMY(13, "action_online_academy") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(PushType.TYPE, jsonObject.get(PushType.TYPE));
            bundleStatistic.putString(TRANSITION, jsonObject.get(TRANSITION));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_ARTICLE(15, "action_article") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(PushType.TYPE, jsonObject.get(PushType.TYPE));
            bundleStatistic.putString(PushType.TOPIC_ID, jsonObject.get(PushType.TOPIC_ID));
            bundleStatistic.putString(PushType.TOPIC_TYPE, jsonObject.get(PushType.TOPIC_TYPE));
            bundleStatistic.putString(TRANSITION, jsonObject.get(TRANSITION));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_PROFILE_MENU(16, "action_profile_menu") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(PushType.TYPE, jsonObject.get(PushType.TYPE));
            bundleStatistic.putString(TRANSITION, jsonObject.get(TRANSITION));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_WEB_VIEW(17, "action_web_view") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(PushType.TYPE, jsonObject.get(PushType.TYPE));
            bundleStatistic.putString(TRANSITION, jsonObject.get(TRANSITION));
            // The link is copied as the raw string under "uri_link". Nothing is parsed here, so a
            // malformed or missing link only shows up where the Bundle is read.
            bundleStatistic.putString(URI, jsonObject.get(URI));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_LOYALTY_SALE(18, "action_loyalty_sale") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(PushType.TYPE, jsonObject.get(PushType.TYPE));
            bundleStatistic.putString(TRANSITION, jsonObject.get(TRANSITION));
            // The payload and Bundle key behind FRAGMENT_NAME is "screen_title", so the sender
            // must use that string.
            bundleStatistic.putString(FRAGMENT_NAME, jsonObject.get(FRAGMENT_NAME));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_LANDING(19, "action_landing") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));
            // {"landing_integer_id":"42"} gives 42, and an absent key gives 0. The value goes
            // through Integer.parseInt, so anything outside int range throws NumberFormatException
            // even though it is stored as a long.
            int landingIntegerId = jsonObject.containsKey(LANDING_INTEGER_ID_KEY) ? Integer.parseInt(jsonObject.get(LANDING_INTEGER_ID_KEY)) : 0;
            // The int is widened and stored with putLong, so readers must use getLong for this
            // key. getInt would not return this value.
            bundleStatistic.putLong(LANDING_INTEGER_ID_KEY, landingIntegerId);
            bundleStatistic.putString(LANDING_STRING_ID_KEY, jsonObject.get(LANDING_STRING_ID_KEY));

            return bundleStatistic;
        }
    },

    /**
     * The action string is "action_work_collection", in a different word order from the constant
     * name. actionMap is keyed by this string, so payloads must send it exactly.
     */
    @SuppressWarnings("SpellCheckingInspection")
    ACTION_COLLECTION_WORK(20, "action_work_collection") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject){
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));
            bundleStatistic.putString(FRAGMENT_NAME, jsonObject.get(FRAGMENT_NAME));
            // json_params is passed on as an unparsed string. Any decoding is left to whoever
            // reads the Bundle.
            bundleStatistic.putString(JSON_PARAMS, jsonObject.get(JSON_PARAMS));

            return bundleStatistic;
        }
    },

    /**
     * ACTION_FAVORITES, ACTION_INTERNAL_SHOP, ACTION_SHOP_VKR, ACTION_DELIVERY_AND_PAYMENT,
     * ACTION_ONLINE_DELIVERY, ACTION_SETTINGS and ACTION_FEED add only type on top of the
     * statistics fields.
     */
    @SuppressWarnings("SpellCheckingInspection")
    ACTION_FAVORITES(21, "action_favorites") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_ROUTE_PAGE(22, "action_route_page") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle,jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));
            bundleStatistic.putString(SECTION_ID, jsonObject.get(SECTION_ID));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_INTERNAL_SHOP(23, "action_internal_shop") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_SHOP_VKR(24, "action_shop_vkr") {
            @Override
            public Bundle getBundle(Map<String, String> jsonObject) {
                Bundle bundle = new Bundle();
                Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
                bundleStatistic.putString(TYPE, jsonObject.get(TYPE));

                return bundleStatistic;
        }
    },

    /**
     * The action string here is "action_shop_delivery_and_payment", which is longer than the
     * constant name suggests.
     */
    @SuppressWarnings("SpellCheckingInspection")
    ACTION_DELIVERY_AND_PAYMENT(25, "action_shop_delivery_and_payment") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_ONLINE_DELIVERY(26, "action_online_delivery") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_SETTINGS(27, "action_settings") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_FEED(28, "action_feed") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle,jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));

            return bundleStatistic;
        }
    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_BRANDSTORY(29, "action_brandstory") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle, jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));
            // There is no containsKey check here, so user_id must be present and numeric.
            // Otherwise Long.parseLong throws NumberFormatException out of getBundle. The value
            // is stored as a long, as MasterFragmentFactory reads it.
            bundleStatistic.putLong(USER_ID, Long.parseLong(jsonObject.get(USER_ID)));

            return bundleStatistic;
        }
    } ,

    /**
     * Holiday pushes store sale_title as ACTION_BIG_SALE does, plus holiday_id as a string.
     * Neither value is parsed.
     */
    @SuppressWarnings("SpellCheckingInspection")
    ACTION_OPEN_HOLIDAY(30,"action_open_holiday") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle,jsonObject);
            bundleStatistic.putString(TYPE, jsonObject.get(TYPE));
            bundleStatistic.putString(SALE_TITLE, jsonObject.get(SALE_TITLE));
            bundleStatistic.putString(HOLIDAY_ID, jsonObject.get(HOLIDAY_ID));

            return bundleStatistic;
        }

    },

    @SuppressWarnings("SpellCheckingInspection")
    ACTION_OPEN_WORK(31,"action_open_work") {
        @Override
        public Bundle getBundle(Map<String, String> jsonObject) {
            Bundle bundle = new Bundle();
            // Here type and item_id go into the local Bundle before addPushStatistics is called.
            // The statistics code therefore sees them, and they reach the caller only if the
            // returned Bundle carries the passed Bundle's contents.
            bundle.putString(TYPE, jsonObject.get(TYPE));
            bundle.putString(ITEM_ID, jsonObject.get(ITEM_ID));
            Bundle bundleStatistic = pushStatistics.getValue().addPushStatistics(bundle,jsonObject);

            return bundleStatistic;
        }
    };


    /**
     * Each constant below is used both to read the payload map and as the key written to the
     * Bundle, so one name serves the push and the Bundle built from it.
     */
    public static final String TYPE = "type";
    public static final String DEAL_STATE = "ext";
    public static final String DEAL_ID = "p";
    public static final String CONTACT_ID = "c_id";
    /**
     * MESSAGE_USER_ID and USER_ID both hold "user_id". Changing either one would make the types
     * that use it read a different payload key from the others.
     */
    public static final String MESSAGE_USER_ID = "user_id";
    public static final String USER_ID = "user_id";
    public static final String LANDING_ID = "landing_id";
    public static final String CLUB_CARD_DAYS_BEFORE_EXPIRATION = "daysLeft";
    public static final String TRANSITION = "transition";
    public static final String MODAL_TEXT = "modal_text";
    public static final String TOPIC_ID = "topic_id" ;
    public static final String TOPIC_TYPE = "topic_type";
    public static final String URI = "uri_link";
    public static final String FRAGMENT_NAME = "screen_title";
    public static final String JSON_PARAMS = "json_params";
    public static final String SECTION_NAME ="section_name";
    public static final String CAMPAIGN_ID = "campaign_id";
    public static final String HOLIDAY_ID = "holiday_id";
    public static final String SALE_TITLE = "sale_title";
    public static final String ITEM_ID = "item_id";
    public static final String LANDING_INTEGER_ID_KEY = "landing_integer_id";
    public static final String LANDING_STRING_ID_KEY = "landing_string_id";
    public static final String SECTION_ID = "section_id";
    /**
     * map resolves a numeric key and actionMap an action string to its constant. Only the static
     * block writes them; after that the shown code only reads them.
     */
    private static final Map<Integer, PushType> map = new ArrayMap<>();
    private static final Map<String, PushType> actionMap = new ArrayMap<>();
    /**
     * Koin's inject returns a Lazy, so PushStatistics is resolved on the first getValue() inside a
     * getBundle call, not when the class loads. Koin must hold a PushStatistics definition by
     * then. Every constant shares this one instance.
     */
    private static final Lazy<PushStatistics> pushStatistics = KoinJavaComponent.inject(PushStatistics.class);

    /**
     * Returns the payload action string, the same value that indexes actionMap, e.g. "action_feed"
     * for ACTION_FEED.
     */
    public String getAction() {
        return action;
    }

    /**
     * key is the numeric push id from the payload and is separate from ordinal(). action is the
     * string form.
     */
    private final int key;
    private final String action;

    /**
     * The constructor only stores the two values. Java forbids enum constructors from reaching
     * non-constant static fields such as map, so registration happens in the static block below.
     */
    PushType(int key, String action) {
        this.key = key;
        this.action = action;
    }

    static {
        // This loop runs after map and actionMap are created above it; without them it would throw
        // NullPointerException. put replaces on a duplicate key, so if two constants ever shared a
        // key or an action, the later one would win. The keys and actions listed now are all
        // distinct.
        for (PushType value : PushType.values()) {
            map.put(value.key, value);
            actionMap.put(value.action, value);
        }
    }

    /**
     * Every constant overrides this. Every result holds the statistics fields and the payload's
     * "type" value, plus fields that depend on the type.
     */
    public abstract Bundle getBundle(Map<String, String> jsonObject);

    /**
     * Exact lookup of the numeric key: 9 gives true and 8 gives false, since no constant uses 8.
     */
    public static boolean isCurrentTypePresent(int currentType){
        return map.containsKey(currentType);
    }

    /**
     * Exact, case-sensitive match against the action strings: "action_work_collection" gives true
     * and "action_collection_work" gives false.
     */
    public static boolean isCurrentActionPresent(String action) {
        return actionMap.containsKey(action);
    }

    /**
     * Returns null for keys no constant has, such as 8, 12, 14 or 32, so call isCurrentTypePresent
     * first or handle null. There is no getter by action string; actionMap only answers whether an
     * action is present.
     */
    public static PushType getByKey(int currentType){
        return map.get(currentType);
    }
}
