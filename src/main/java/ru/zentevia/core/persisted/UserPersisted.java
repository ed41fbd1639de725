/*
 * Mirrors the signed-in user's profile into the static persisted store and reads it back with
 * fixed defaults. saveProfileData is the main writer: it stores the session id, menu counters,
 * warning counters, profile fields and hashes, then posts the bottom navigation counters and an
 * email-status event on RxBus so listeners refresh. A user counts as logged in only when the
 * stored user_id is above 0, and clearLoginData wipes the whole store. Narrower writers such as
 * saveNewData and saveWarningData update the same keys that saveProfileData uses, and many later
 * methods simply forward to earlier ones.
 */
package ru.zentevia.core.persisted;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.defaultEntity.EntityWarningData;
import ru.zentevia.common.model.profileEntity.EntityClubCardInfo;
import ru.zentevia.common.model.profileEntity.EntityProfile;
import ru.zentevia.common.model.profileEntity.EntityProfileData;
import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.persisted.Persisted;

public class UserPersisted {

    private final static String SESSION_ID = "session_id";

    /**
     * Must be assigned before any method runs. Its putInt and putLong take the value first, while
     * putString, putBoolean and putFloat take the key first.
     */
    public static Persisted persisted;

    /**
     * A read-then-write increment on positive_actions_favorite; onFavoriteAdded forwards here, and
     * canShowRateDialogByFavorite checks the result.
     */
    public static void incrementPositiveActions() {
        persisted.putInt(
                persisted.getInt(
                        "positive_actions_favorite",
                        0) + 1,
                "positive_actions_favorite"
        );
    }

    /**
     * Defaults to -1 when unset, so hasAccountType and isMaster are false before any profile is
     * saved.
     */
    public static int getAccountType() {
        return persisted.getInt("account_type", -1);
    }

    public static String getUserAvatar() {
        return persisted.getString("user_avatar", "");
    }

    public static int getCartCounter() {
        return persisted.getInt("cart_counter", 0);
    }

    public static int getCirclesCount() {
        return persisted.getInt("circles_count", 0);
    }

    /**
     * A text id defaulting to "0"; getCityId parses it into a number.
     */
    public static String getUserCityId() {
        return persisted.getString("user_city_id", "0");
    }

    public static String getEmail2() {
        return persisted.getString("email", "");
    }

    public static int getMasterType() {
        return persisted.getInt("master_type", -1);
    }

    public static String getPhoneNumber2() {
        return persisted.getString("phone_number", "");
    }

    /**
     * Defaults to -1, which isUserLoggedIn treats as logged out.
     */
    public static long getUserId() {
        return persisted.getLong("user_id", -1L);
    }

    public static String getName() {
        return persisted.getString("user_name", "");
    }

    /**
     * True only for a stored user_id above 0; both the -1 default and the empty store after
     * clearLoginData give false. hasUserId, isAuthorized and isLoggedIn forward here.
     */
    public static boolean isUserLoggedIn() {
        return getUserId() > 0;
    }

    /**
     * The -1 default makes a missing status count as not confirmed here, while isEmailConfirmed,
     * which defaults to 0, counts it as confirmed; only a stored 0 gives true in both.
     */
    public static boolean isMailConfirmed() {
        return persisted.getInt("mail_is_confirmed", -1) == 0;
    }

    public static boolean hasAccountType() {
        return getAccountType() > 0;
    }

    /** A master is a user with an account type, the same test as hasAccountType. */
    public static boolean isMaster() {
        return hasAccountType();
    }

    /**
     * Requires a positive account type before MasterType.isLegal is asked about the stored master
     * type, which is -1 when unset.
     */
    public static boolean isLegalMaster() {
        return hasAccountType() && MasterType.isLegal(getMasterType());
    }

    public static Boolean isRussianResident() {
        return persisted.getBoolean("is_russian_resident", false);
    }

    /**
     * Floors the counter at zero: a stored 3 becomes 2, and a stored 0 or any negative value
     * becomes 0.
     */
    public static void decrementPositiveActions() {
        int positive_favorite_actions = persisted.getInt("positive_actions_favorite", 0);
        if (positive_favorite_actions > 0) {
            positive_favorite_actions = persisted.getInt("positive_actions_favorite", 0) - 1;
        } else {
            positive_favorite_actions = 0;
        }
        persisted.putInt(positive_favorite_actions, "positive_actions_favorite");
    }

    /**
     * Every cart count write also posts the count on RxBus, so saveCartCounter, saveNewData and
     * saveProfileData all notify the bottom navigation.
     */
    public static void setCartCounter(int count) {
        persisted.putInt(count, "cart_counter");
        RxBus.postEvent(
                count,
                "BOTTOM_NAV_UPDATE_ALL_CART_COUNTER"
        );
    }

    /**
     * True until the cart's loyalty notification has run once and cleared it.
     */
    public static boolean needShowCartNotify() {
        return persisted.getBoolean("need_show_cart_notify", true);
    }

    public static void setNeedShowCartNotify(boolean needShow) {
        persisted.putBoolean("need_show_cart_notify", needShow);
    }

    public static void setCirclesCount(int count) {
        persisted.putInt(count, "circles_count");
    }

    public static void feedSettingHasChanged(boolean status) {
        persisted.putBoolean("feed_settings_are_changed", status);
    }

    public static void setSessionId(String sessionId) {
        persisted.putString(SESSION_ID, sessionId);
    }

    /**
     * Each getter result is dereferenced without a check, so profileData, its EntityNew, its
     * warning data, its profile and the profile link must all be non-null. Counters are stored
     * before the events further down are posted, so those events carry the new values.
     */
    public static void saveProfileData(EntityProfileData profileData) {

        setSessionId(profileData.getSessionId());

        EntityNew dataNew = profileData.getEntityNew();
        int cartCount = dataNew.getCartCount();
        int msg_count = dataNew.getMessagesCount();
        int purchases_count = dataNew.getPurchasesCount();
        int sales_count = dataNew.getSalesCount();

        setCartCounter(cartCount);
        persisted.putInt(msg_count, "messages_count");
        persisted.putInt(purchases_count, "purchases_count");
        persisted.putInt(sales_count, "sales_count");
        // The hashes come from each entity's own hashCode; getMenuCountersHash and getWarningHash
        // read them back with 0 as the default, so callers can compare a fresh response with the
        // stored one.
        persisted.putInt(dataNew.hashCode(), "menu_counters_hash");

        EntityWarningData data = profileData.getWarningData();

        int delayedSending = data.getDelayedSending();
        persisted.putInt(delayedSending, "delayed_sending");
        int workNotEnough = data.getWorkNotEnough();
        persisted.putInt(workNotEnough, "work_not_enough");
        persisted.putInt(data.hashCode(), "warning_hash");
        // profile_hash covers the whole response; unlike the other two hashes, no getter here
        // reads it.
        persisted.putInt(profileData.hashCode(), "profile_hash");

        String email = profileData.getEntityProfile().getEmail();
        persisted.putString("email", email);

        EntityProfile entityProfile = profileData.getEntityProfile();
        boolean isUplistBadgeAllowed  = entityProfile.isUplistBadgeAllowed();
        persisted.putBoolean("uplist_badge_allowed", isUplistBadgeAllowed);

        long userId = entityProfile.getUserId();
        persisted.putLong(userId, "user_id");

        long masterId = entityProfile.getMasterId();
        persisted.putLong(masterId, "master_id");

        int masterType = entityProfile.getMasterType();
        persisted.putInt(masterType, "master_type");

        int accountType = entityProfile.getAccountType();
        persisted.putInt(accountType, "account_type");

        String userName = entityProfile.getName();
        persisted.putString("user_name", userName);

        String user_city = entityProfile.getCity();
        persisted.putString("user_city", user_city);

        int blogsCount = entityProfile.getBlogCount();
        persisted.putInt(blogsCount, "blogs_count");

        String user_city_id = entityProfile.getCityId();
        persisted.putString("user_city_id", user_city_id);

        // Two city ids are kept: user_city_id comes from getCityId and is read by getUserCityId
        // and getCityId, while user_city_id_new comes from the profile's getUserCityId.
        String userCityId = entityProfile.getUserCityId();
        persisted.putString("user_city_id_new", userCityId);

        String user_country = entityProfile.getCountry();
        persisted.putString("user_country", user_country);

        String status = entityProfile.getStatus();
        persisted.putString("status", status);

        int subscribers_count = entityProfile.getFollowersCount();
        persisted.putInt(subscribers_count, "subscribers_count");

        int circlesCount = entityProfile.getCirclesCount();
        setCirclesCount(circlesCount);

        String user_avatar = entityProfile.getAvatar();
        persisted.putString("user_avatar", user_avatar);

        int active_card = entityProfile.getActiveCard();
        persisted.putInt(active_card, "active_card");


        String link = entityProfile.getLink().replace("http://", "");
        persisted.putString("shop_link", link);

        int mail_confirmed = entityProfile.getIsEmailConfirmed();
        if (mail_confirmed >= 0)
            persisted.putInt(mail_confirmed, "mail_is_confirmed");

        int cart_status = entityProfile.getCartGroup();
        persisted.putInt(cart_status, "cart_group");

        boolean allow_community = entityProfile.isAllowCommunity();
        persisted.putBoolean("allow_community", allow_community);

        boolean isUserRegLess3Days = entityProfile.isUserRegLess3Days();
        persisted.putBoolean("alert_reg_date", isUserRegLess3Days);

        int limit = profileData.getEntityProfile().getCardLimit();
        persisted.putInt(limit, "card_limit");

        boolean hasBankCard = profileData.getEntityProfile().getIsConnectBankCard();
        persisted.putBoolean("is_has_bank_card", hasBankCard);

        boolean isNewRegion = profileData.getEntityProfile().getIsNewRegion();
        persisted.putBoolean("is_user_new_region", isNewRegion);

        boolean hasAnyWorkItem = profileData.getEntityProfile().isHasAnyWorkItem();
        persisted.putBoolean("has_any_work_item", hasAnyWorkItem);

        boolean isEmailConfirmed = profileData.getEntityProfile().isEmailVerified();
        persisted.putBoolean("isEmailVerified", isEmailConfirmed);

        boolean masterSppEnable = profileData.getEntityProfile().isMasterSppEnable();
        persisted.putBoolean("user_has_spp", masterSppEnable);

        boolean existStoryPage = profileData.getEntityProfile().getExistStoryPage();
        persisted.putBoolean("brand_story_page", existStoryPage);

        boolean isLoyaltyConnect = profileData.getEntityProfile().isConnectLoyalty();
        persisted.putBoolean("loyalty_connect", isLoyaltyConnect);

        boolean isConnectSafeDeal = profileData.getEntityProfile().isConnectSafeDeal();
        persisted.putBoolean("safe_deal_connect", isConnectSafeDeal);

        float total_rating = profileData.getEntityProfile().getTotalRating();
        persisted.putFloat("total_rating", total_rating);

        int countImages = profileData.getEntityProfile().getCountImages();
        persisted.putInt(countImages, "count_images");

        // обновляем все виды счетчиков на футере
        RxBus.postEvent(UserPersisted.persisted.getInt("messages_count", 0), "BOTTOM_NAV_UPDATE_ALL_MESSAGES_COUNTER");
        // setCartCounter above already posted the cart count, so cart listeners receive it twice
        // per save.
        RxBus.postEvent(getCartCounter(), "BOTTOM_NAV_UPDATE_ALL_CART_COUNTER");
        // exist_expired_club_card is not written here, so its stored value, false by default, adds
        // 1 only when true. Example: 2 messages, 1 purchase, 0 sales and an expired card post 4.
        RxBus.postEvent(
                UserPersisted.persisted.getInt("messages_count", 0)
                        + UserPersisted.persisted.getInt("purchases_count", 0)
                        + UserPersisted.persisted.getInt("sales_count", 0)
                        + (UserPersisted.persisted.getBoolean("exist_expired_club_card", false) ? 1 : 0)
                , "BOTTOM_NAV_UPDATE_ALL_EVENTS"
        );

        // Posted before the fields below are stored, so a listener that reads them at once may
        // still see the previous resident, phone and loyalty values.
        RxBus.subject.onNext("UPDATE_EMAIL_NOT_CONFIRMED_STATUS");

        boolean isShowBindJewelryInnInProfile = profileData.getEntityProfile().getShowBindJewelryInn();
        persisted.putBoolean("is_show_binding_inn_menu", isShowBindJewelryInnInProfile);

        boolean isRussianResidentInProfile = profileData.getEntityProfile().getRussianResident();
        persisted.putBoolean("is_russian_resident", isRussianResidentInProfile);

        boolean isShowMoneyBoxInProfile = profileData.getEntityProfile().isShowMoneyBox();
        persisted.putBoolean("show_money_box", isShowMoneyBoxInProfile);

        boolean isShowBonusPageInProfile = profileData.getEntityProfile().isShowBonusPage();
        persisted.putBoolean("show_bonus_page", isShowBonusPageInProfile);

        boolean isShowMyFinanceInProfile = profileData.getEntityProfile().isShowMyFinance();
        persisted.putBoolean("show_my_finance", isShowMyFinanceInProfile);

        String balanceInProfile = profileData.getEntityProfile().getAvailableBonusesFormatted();
        persisted.putString("loyalty_program_available_bonuses", balanceInProfile);

        int tariffSaleStatus = profileData.getEntityProfile().getIsOneRoubleShopSaleFlag();
        persisted.putInt(tariffSaleStatus, "tariff_sale_status");

        String savedPhoneNumber = profileData.getEntityProfile().getPhoneNumber();
        persisted.putString("phone_number", savedPhoneNumber);

        // A null rating leaves the previously stored master_rating in place.
        if (profileData.getEntityProfile().getMasterRatingStars() != null) {
            Float rating = profileData.getEntityProfile().getMasterRatingStars();
            persisted.putFloat("master_rating", rating);
        }

        // Without loyalty info the level becomes -1, but loyalty_days_remaining and loyalty_name
        // keep their old values.
        if (profileData.getEntityProfile().getLoyaltyInfo() != null) {
            int gradeLevel = profileData.getEntityProfile().getLoyaltyInfo().getGradeLevel();
            persisted.getInt("loyalty_level", -1);
            persisted.putInt(gradeLevel, "loyalty_level");

            int loyaltyGradeDaysLeft = profileData.getEntityProfile().getLoyaltyInfo().getDaysLeft();
            persisted.putInt(loyaltyGradeDaysLeft, "loyalty_days_remaining");
            String loyaltyName = profileData.getEntityProfile().getLoyaltyInfo().getGradeName();
            persisted.putString("loyalty_name", loyaltyName);
        } else {
            persisted.getInt("loyalty_level", -1);
            persisted.putInt(-1, "loyalty_level");
        }

        // Card and tariff keys are written only when there is an active card; otherwise they keep
        // whatever was stored before. Only the first club card is saved, and an empty list skips
        // it.
        if (entityProfile.hasActiveCard()) {
            if (!entityProfile.getClubCardInfo().isEmpty()) {
                EntityClubCardInfo card = entityProfile.getClubCardInfo().get(0);
                String card_expires = card.getExpireDate();
                persisted.putString("card_expire", card_expires);
                long card_id = card.getSuId();
                persisted.putLong(card_id, "card_id");
            }
            if (profileData.getEntityProfile().getActiveCardData() != null) {
                String activeTariffExpired = profileData.getEntityProfile().getActiveCardData().getFinishDate();
                persisted.putString("active_tariff_expired", activeTariffExpired);
                String tariffName = profileData.getEntityProfile().getActiveCardData().getActiveCardName();
                persisted.putString("tariff_name", tariffName);
                boolean autoPaymentStatus = profileData.getEntityProfile().getActiveCardData().getAutoPaymentEnabled();
                persisted.putBoolean("autopay_status", autoPaymentStatus);
            }
        }
    }

    public static void saveSessionId(String sessionId) {
        setSessionId(sessionId);
    }

    /** A negative status (not sent) keeps the stored one, as saveProfileData does. */
    public static void saveMailConfirmStatus(int value) {
        if (value < 0) return;
        persisted.putInt(value, "mail_is_confirmed");
    }

    public static void saveCartCounter(int count) {
        setCartCounter(count);
    }

    public static boolean hasUserId() {
        return isUserLoggedIn();
    }

    public static boolean isAuthorized() {
        return isUserLoggedIn();
    }

    /**
     * Clears the whole store, not just the login keys. Removing user_id makes isUserLoggedIn
     * false, and removing need_clean_user_data makes the next cleanIfNeeded run its cleanup again.
     */
    public static void clearLoginData() {
        persisted.clear();
    }

    /**
     * Runs once per store: removes the favourite counter and the positive-action flag, then stores
     * the flag as false so later calls return early.
     */
    public static void cleanIfNeeded() {
        // The default is true, so the first start after an install also cleans.
        if (!persisted.getBoolean("need_clean_user_data", true)) {
            return;
        }
        persisted.remove("positive_actions_favorite", "was_positive_action");
        persisted.putBoolean("need_clean_user_data", false);
    }

    public static boolean getFlagIsNotificationDisabled() {
        return persisted.getBoolean("flag_is_notification_disabled", false);
    }

    public static void setFlagIsNotificationDisabled(boolean value) {
        persisted.putBoolean("flag_is_notification_disabled", value);
    }

    /**
     * Returns 0 when no refresh has been recorded.
     */
    public static long getLastRefreshTokenTime() {
        return persisted.getLong("last_refresh_token_time", 0);
    }

    public static void setLastRefreshTokenTime(long value) {
        persisted.putLong(value, "last_refresh_token_time");
    }

    // Members the callers use under these names; keys as saveProfileData writes them.

    public static String getEmail() {
        return getEmail2();
    }

    public static String getUserEmail() {
        return getEmail2();
    }

    public static String getPhone() {
        return getPhoneNumber2();
    }

    public static String getPhoneNumber() {
        return getPhoneNumber2();
    }

    public static String getAvatar() {
        return getUserAvatar();
    }

    public static String getCity() {
        // Written only by saveProfileData; empty when unset.
        return persisted.getString("user_city", "");
    }

    /** user_city_id is stored as text; a missing or non-numeric id reads as 0. */
    public static long getCityId() {
        try {
            return Long.parseLong(getUserCityId());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static boolean isLoggedIn() {
        return isUserLoggedIn();
    }

    public static boolean isLoyaltyConnect() {
        return persisted.getBoolean("loyalty_connect", false);
    }

    public static boolean isShopCreated() {
        return persisted.getBoolean("shop_is_created", false);
    }

    public static void saveShopCreatedStatus(boolean value) {
        persisted.putBoolean("shop_is_created", value);
    }

    /** Stored 0 means confirmed, so with nothing stored the email counts as confirmed. */
    public static boolean isEmailConfirmed() {
        return persisted.getInt("mail_is_confirmed", 0) == 0;
    }

    /** Comment rights (edit/delete on own comments) need a confirmed email. */
    public static boolean isPrivileged() {
        return isEmailConfirmed();
    }

    /** The contextual advertising promo is for masters only. */
    public static boolean shouldShowContextualAdvertisingPromo() {
        return isMaster();
    }

    public static int getMessagesCounter() {
        // Read by getEventsCount; saveMessagesCounter, saveNewData and saveProfileData write it.
        return persisted.getInt("messages_count", 0);
    }

    public static void saveMessagesCounter(int value) {
        persisted.putInt(value, "messages_count");
    }

    public static int getMenuCountersHash() {
        return persisted.getInt("menu_counters_hash", 0);
    }

    public static int getWarningHash() {
        return persisted.getInt("warning_hash", 0);
    }

    /** The same sum saveProfileData posts as BOTTOM_NAV_UPDATE_ALL_EVENTS. */
    public static int getEventsCount() {
        return getMessagesCounter()
                + persisted.getInt("purchases_count", 0)
                + persisted.getInt("sales_count", 0)
                + (persisted.getBoolean("exist_expired_club_card", false) ? 1 : 0);
    }

    /** Stores the counters and their hash; returns messages + purchases + sales. */
    public static int saveNewData(EntityNew entityNew) {
        // Updates the same counter keys as saveProfileData, but only the cart event is posted,
        // through setCartCounter. The return leaves out the expired club card, so it can be 1
        // below getEventsCount. Example: 2 messages, 1 purchase and 0 sales return 3.
        int messages = entityNew.getMessagesCount();
        int purchases = entityNew.getPurchasesCount();
        int sales = entityNew.getSalesCount();
        setCartCounter(entityNew.getCartCount());
        persisted.putInt(messages, "messages_count");
        persisted.putInt(purchases, "purchases_count");
        persisted.putInt(sales, "sales_count");
        persisted.putInt(entityNew.hashCode(), "menu_counters_hash");
        return messages + purchases + sales;
    }

    /**
     * Writes the warning keys and their hash exactly as saveProfileData does, without posting any
     * RxBus event.
     */
    public static void saveWarningData(EntityWarningData warningData) {
        persisted.putInt(warningData.getDelayedSending(), "delayed_sending");
        persisted.putInt(warningData.getWorkNotEnough(), "work_not_enough");
        persisted.putInt(warningData.hashCode(), "warning_hash");
    }

    /** Kept in memory only: false again in every new process. */
    private static boolean isJustRegistered;

    public static void justRegistered(boolean value) {
        // Only a caller running in the same process sees this value.
        isJustRegistered = value;
    }

    public static boolean isJustRegistered() {
        return isJustRegistered;
    }

    public static void onFavoriteAdded() {
        incrementPositiveActions();
    }

    public static void onFavoriteRemoved() {
        decrementPositiveActions();
    }

    public static void setPositiveActionFlag() {
        // was_positive_action is separate from the favourite counter; cleanIfNeeded removes both.
        persisted.putBoolean("was_positive_action", true);
    }

    public static void clearPositiveActionFlag() {
        persisted.putBoolean("was_positive_action", false);
    }

    public static boolean isSetPositiveActionFrag() {
        return persisted.getBoolean("was_positive_action", false);
    }

    public static int getPositiveActionFavoriteCount() {
        return persisted.getInt("positive_actions_favorite", 0);
    }

    public static void setPositiveActionFavoriteCount(int count) {
        // Overwrites the counter outright; clearPositiveActionFavoriteCount stores 0 through here.
        persisted.putInt(count, "positive_actions_favorite");
    }

    public static void clearPositiveActionFavoriteCount() {
        setPositiveActionFavoriteCount(0);
    }

    /** True after ten net favourite additions. */
    public static boolean canShowRateDialogByFavorite() {
        // Example: nine additions followed by one removal give 8, which is still false.
        return getPositiveActionFavoriteCount() >= 10;
    }

    /**
     * Pass-throughs to persisted for keys without a named accessor; they share one store, so a key
     * written here is also seen by the named getters.
     */
    public static String getString(String key, String defaultValue) {
        return persisted.getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return persisted.getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return persisted.getBoolean(key, defaultValue);
    }

    public static void putString(String key, String value) {
        persisted.putString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        persisted.putBoolean(key, value);
    }

    /**
     * Keeps the value-first order of persisted.putInt; saveInt does the same.
     */
    public static void putInt(int value, String key) {
        persisted.putInt(value, key);
    }

    public static void saveInt(int value, String key) {
        persisted.putInt(value, key);
    }
}
