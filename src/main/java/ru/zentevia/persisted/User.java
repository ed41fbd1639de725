/*
 * Stores the signed-in user's state as typed values under fixed string keys in a static Persisted
 * store, each getter naming the default it returns when the key is absent. init must run before
 * any other method, since every accessor goes through the static field it sets. saveProfileData is
 * the bulk entry point: it unpacks a server profile response and fans it out to saveNewData,
 * saveWarningData and the single-field setters. Derived checks such as isMaster, hasUserId,
 * getEventsCount and the dialog-throttling methods compute their answers from the stored values
 * rather than keeping separate flags. One flag, isJustRegistered, lives only in memory and is not
 * written to the store.
 */
package ru.zentevia.persisted;

import android.content.Context;

import ru.zentevia.common.utils.TimeUtils;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.EntityWarningData;
import ru.zentevia.common.model.profileEntity.EntityClubCardInfo;
import ru.zentevia.server.entities.profile.EntityProfile;
import ru.zentevia.server.entities.profile.EntityProfileData;
import ru.zentevia.utils.EcosystemUtils;

/**
 *  Хранилище параметров авторизованного пользователя
 */
public class User {
    /**
     * Shared by every static accessor; stays null until init runs, so any earlier call fails with
     * a NullPointerException.
     */
    private static Persisted persisted;
    /**
     * Held in memory only, so it reads false again after the process restarts.
     */
    private static boolean isJustRegistered;

    /**
     * Public key for the favorite-action counter; cleanIfNeeded also removes it by this name.
     */
    public static final String POSITIVE_ACTIONS_FAVORITE = "positive_actions_favorite";
    public static final String WAS_POSITIVE_ACTION = "was_positive_action";


    /**
     * Replaces the store object on each call, so calling init twice rebinds all accessors to the
     * new instance.
     */
    public static void init(Context context, String className) {
        persisted = new Persisted();
        persisted.init(context, className);
    }

    private static Persisted persisted() {
        return persisted;
    }

    public static String getSessionId() {
        return persisted().getString("session_id", "");
    }
    public static void saveSessionId(String value) {
        persisted().put("session_id", value);
    }

    /**
     * Defaults to -1 so hasUserId can tell a missing id from a real one.
     */
    public static long getUserId() {
        return persisted().getLong("user_id", -1);
    }
    public static void saveUserId(long value) {
        persisted().put("user_id", value);
    }

    public static int getMasterType() {
        return persisted().getInt("master_type", -1);
    }
    public static void saveMasterType(int value) {
        persisted().put("master_type", value);
    }

    public static int getAccountType() {
        return persisted().getInt("account_type", -1);
    }
    public static void saveAccountType(int value) {
        persisted().put("account_type", value);
    }

    public static String getName() {
        return persisted().getString("user_name", "");
    }
    public static void saveName(String value) {
        persisted().put("user_name", value);
    }

    public static void saveEmail(String value) {
        persisted().put("email", value);
    }
    public static String getEmail() {
        return persisted().getString("email", "");
    }

    public static String getCity() {
        return persisted().getString("user_city", "");
    }
    public static void saveCity(String value) {
        persisted().put("user_city", value);
    }

    public static Boolean isUplistAllowed() {
        return persisted().getBoolean("uplist_badge_allowed", false);
    }
    public static void saveUplistAllowed(boolean value) {
        persisted().put("uplist_badge_allowed", value);
    }

    /**
     * The getter reads a long even though saveCityId takes a String; both use the same key.
     */
    public static long getCityId() {
        return persisted().getLong("user_city_id", 0);
    }
    public static void saveCityId(String value) {
        persisted().put("user_city_id", value);
    }

    public static int getMenuCountersHash() {
        return persisted().getInt("menu_counters_hash", 0);
    }
    public static void saveMenuCountersHash(int value) {
        persisted().put("menu_counters_hash", value);
    }

     public static int getMessagesCounter() {
        return persisted().getInt("messages_count", 0);
    }
    public static void saveMessagesCounter(int value) {
        persisted().put("messages_count", value);
    }

     public static int getPurchasesCounter() {
        return persisted().getInt("purchases_count", 0);
    }
    public static void savePurchasesCounter(int value) {
        persisted().put("purchases_count", value);
    }

     public static int getSalesCounter() {
        return persisted().getInt("sales_count", 0);
    }
    public static void saveSalesCounter(int value) {
        persisted().put("sales_count", value);
    }
    public static int getCartCounter() {
        return persisted().getInt("cart_counter", 0);
    }
    public static void saveCartCounter(int value) {
        persisted().put("cart_counter", value);
    }
    public static int getSubscribersCount() {
        return persisted().getInt("subscribers_count", 0);
    }
    public static void saveSubscribersCount(int value) {
        persisted().put("subscribers_count", value);
    }
    public static int getCirclesCount() {
        return persisted().getInt("circles_count", 0);
    }
    public static void saveCirclesCount(int value) {
        persisted().put("circles_count", value);
    }
    public static int getProfileHash() {
        return persisted().getInt("profile_hash", 0);
    }
    public static void saveProfileHash(int value) {
        persisted().put("profile_hash", value);
    }


    public static boolean getExistExpiredClubCard(){
        return persisted().getBoolean("exist_expired_club_card", false);
    }

    public static void setExistExpiredClubCard(boolean value){
        persisted().put("exist_expired_club_card", value);
    }

    public static String getAvatar() {
        return persisted().getString("user_avatar", "");
    }
    public static void saveAvatar(String value) {
        persisted().put("user_avatar", value);
    }

    public static void saveShopLink(String value) {
        persisted().put("shop_link", value);
    }
    public static String getShopLink() {
        return persisted().getString("shop_link", "");
    }

    public static int getFeedCounter() {
        return persisted().getInt("feed_counter", 0);
    }
    public static void saveFeedCounter(int value) {
        persisted().put("feed_counter", value);
    }

    public static void saveShopCreatedStatus(boolean value) {
        persisted().put("shop_is_created", value);
    }
    public static boolean isShopCreated() {
        return persisted().getBoolean("shop_is_created", false);
    }

    //Статус подтвержденности email
    //0 - confirm
    //1 - did not confirm yet
    public static boolean isEmailConfirmed() {
        // Stored 0 means confirmed, so a missing key also reads as confirmed.
        return persisted().getInt("mail_is_confirmed", 0) == 0;
    }
    public static int getCartGroup() {
        return persisted().getInt("cart_group", 0);
    }
    public static void saveCartGroup(int value) {
        persisted().put("cart_group", value);
    }
    public static void saveMailConfirmStatus(int value) {
        // Negative values are dropped, leaving the previously stored status in place.
        if (value < 0) return;
        persisted().put("mail_is_confirmed", value);
    }
    public static boolean isAllowCommunity() {
        return persisted().getBoolean("allow_community", false);
    }
    public static boolean isAllowGalleryCommunity() {
        return persisted().getBoolean("allow_gallery", false);
    }
    public static void saveAllowGalleryCommunityStatus(boolean value) { persisted().put("allow_gallery", value); }
    public static void saveAllowCommunityStatus(boolean value) { persisted().put("allow_community", value); }
    public static boolean isUserRegLess3Days() {
        return persisted().getBoolean("alert_reg_date", false);
    }
    public static void saveUserRegLess3DaysStatus(boolean value) { persisted().put("alert_reg_date", value); }

    public static void saveActiveCardStatus(int value) {
        persisted().put("active_card", value);
    }
    public static void saveCardExpire(String value) {
        persisted().put("card_expire", value);
    }
    public static String getCardExpire() {
        return persisted().getString("card_expire", "");
    }
    public static void saveCardLimit(int value) { persisted().put("card_limit", value); }
    public static int getCardLimit() { return persisted().getInt("card_limit", 0); }
    public static void saveCardId(long value) { persisted().put("card_id", value); }
    public static long getCardId() { return persisted().getLong("card_id", 0); }
    public static void saveItemsCount(long value) { persisted().put("items_count", value); }
    public static long getItemsCount() { return persisted().getLong("items_count", 0); }
    public static boolean hasActiveCard() {
        // Only the exact value 1 counts as an active card; 0, 2 or a missing key all give false.
        return persisted().getInt("active_card", 0) == 1;
    }
    public static boolean hasUserId() {
        // False both for the -1 default and for a stored 0.
        return (getUserId() > 0);
    }

    public static boolean hasSppStatus() {
        return persisted().getBoolean("user_has_spp", false);
    }
    public static void saveSppStatus(boolean value) {
        persisted().put("user_has_spp", value);
    }


    public static boolean feedPresentationWasShown() {
        return persisted().getBoolean("feed_presentation", false);
    }
    public static void feedPresentationHasShown() {
        persisted().put("feed_presentation", true);
    }
    public static void feedPresentationHasNotShown() {
        persisted().put("feed_presentation", false);
    }

    public static boolean circlesNotEmpty() {
        return getCirclesCount() != 0;
    }
    public static boolean circlesIsEmpty() {
        return getCirclesCount() == 0;
    }
    public static boolean isOnlyOneFriendInCircle() { return getCirclesCount() == 1; }
    public static boolean isMaster() {
        // The -1 default for a missing account type makes this false until a profile is saved.
        return getAccountType() > 0;
    }
    public static boolean hasUnreadFeeds(){
        return getFeedCounter() != 0;
    }
    public static void feedSettingHasChanged(boolean status) {
        persisted().put("feed_settings_are_changed", status);
    }
    public static boolean feedSettingAreChanged() {
        return persisted().getBoolean("feed_settings_are_changed", false);
    }

    public static void setPositiveActionFlag() {
        persisted().put(WAS_POSITIVE_ACTION, true);
    }

    public static void clearPositiveActionFlag() {
        persisted().put(WAS_POSITIVE_ACTION, false);
    }

    public static boolean isSetPositiveActionFrag() {
        return persisted().getBoolean(WAS_POSITIVE_ACTION, false);
    }

    //Избранное
    public static void addPositiveActionFavorite() {
        // Read-increment-write on the stored counter; nothing caps it, so it keeps growing past
        // the rate-dialog threshold.
        int count = getPositiveActionFavoriteCount();
        count++;
        persisted().put(POSITIVE_ACTIONS_FAVORITE, count);
    }

    public static void setPositiveActionFavoriteCount(int count) {
        persisted().put(POSITIVE_ACTIONS_FAVORITE, count);
    }

    public static void removePositiveActionFavorite() {
        int count = getPositiveActionFavoriteCount();
        // Keeps the counter from going below zero; removing at 0 writes 0 back.
        if (count > 0){
            count--;
        }
        persisted().put(POSITIVE_ACTIONS_FAVORITE, count);
    }

    public static int getPositiveActionFavoriteCount() {
        return persisted().getInt(POSITIVE_ACTIONS_FAVORITE, 0);
    }

    public static void clearPositiveActionFavoriteCount() {
        persisted().put(POSITIVE_ACTIONS_FAVORITE, 0);
    }

    public static boolean canShowRateDialogByFavorite() {
        // Becomes true at the tenth net favorite: nine adds and one remove leave 8 (false), two
        // more adds reach 10 (true).
        return getPositiveActionFavoriteCount() >= 10;
    }

    public static void clearLoginData() {
        // Wipes the whole store through Persisted.clear.
        persisted().clear();
    }

    /**
     * Counts how many times the edit screen was opened by adding one to the stored total on each
     * call.
     */
    public static void saveItemStatusEditFragmentOpened() {
        int opened = getItemStatusEditFragmentOpened();
        opened++;
        persisted().put("item_status_edit_fragment_opened", opened);
    }

    public static int getItemStatusEditFragmentOpened() {
        return persisted().getInt("item_status_edit_fragment_opened", 0);
    }


    //Деньги не пришли в ЛК вовремя
    private static void savePaymentsDelayedSending(int value) {
        // Only written through saveWarningData, which feeds it the server's delayed-sending value.
        persisted().put("delayed_sending", value);
    }
    public static boolean canShowDelayedSendingDialog() {
        // A stored value above zero means there is a delay to report.
        boolean hasDelayed = persisted().getInt("delayed_sending", 0) > 0;
        // Uses a strict greater-than, so exactly one getOneDayMillis after the last show is still
        // too soon; with no recorded show the last time is 0, so the elapsed time is the full
        // current epoch time and the check passes.
        boolean showLastDay = (System.currentTimeMillis() - getDelayedSendingLastShow()) > TimeUtils.getOneDayMillis();
        return (hasDelayed && showLastDay);
    }
    public static void saveDelayedSendingLastShow(){
        // Callers must record the show here, otherwise the one-day throttle in
        // canShowDelayedSendingDialog never starts counting.
        persisted().put("delayed_sending_last_show", System.currentTimeMillis());
    }

    private static long getDelayedSendingLastShow(){
        return persisted().getLong("delayed_sending_last_show", 0);
    }

    // Работа не была выполнена
    private static void saveWorkNotEnough(int value){
        persisted().put("work_not_enough", value);
    }

    public static boolean canShowWorkNotEnoughDialog() {
        // Same pattern as the delayed-sending check, on its own counter and last-show time.
        boolean hasDelayed = persisted().getInt("work_not_enough", 0) > 0;
        boolean showLastDay = (System.currentTimeMillis() - getWorkNotEnoughLastShow()) > TimeUtils.getOneDayMillis();
        return (hasDelayed && showLastDay);
    }
    public static void saveWorkNotEnoughLastShow(){
        // Resets the throttle window for the work-not-enough dialog to start now.
        persisted().put("work_not_enough_last_show", System.currentTimeMillis());
    }

    private static long getWorkNotEnoughLastShow(){
        return persisted().getLong("work_not_enough_last_show", 0);
    }


    private static void saveWarningHash(int value){
        // Only the hashCode of the warning object is kept, not its fields.
        persisted().put("warning_hash",value);
    }

    public static int getWarningHash(){
        return persisted().getInt("warning_hash", 0);
    }

    public static boolean isExistStoryPage(){
        return persisted().getBoolean("brand_story_page", false);
    }

    public static void saveExistStoryPage(boolean exist){
        persisted().put("brand_story_page", exist);
    }

    public static boolean isLoyaltyConnect(){
        return persisted().getBoolean("loyalty_connect", false);
    }

    public static void saveLoyaltyConnect(boolean connect){
        persisted().put("loyalty_connect", connect);
    }

    public static void saveProfileData(EntityProfileData profileData) {
        // Session, counters and warnings are written first, then the hash of the whole response,
        // then the individual profile fields.
        saveSessionId(profileData.getSessionId());
        saveNewData(profileData.getEntityNew());
        saveWarningData(profileData.getWarningData());
        // Stores only profileData.hashCode(), not the object itself.
        saveProfileHash(profileData.hashCode());
        saveEmail(profileData.getEntityProfile().getEmail());

        EntityProfile profile = profileData.getEntityProfile();
        saveUplistAllowed(profile.isUplistBadgeAllowed());
        saveUserId(profile.getUserId());
        saveMasterType(profile.getMasterType());
        saveAccountType(profile.getAccountType());
        saveName(profile.getName());
        saveCity(profile.getCity());
        saveCityId(profile.getCityId());
        saveSubscribersCount(profile.getFollowersCount());
        saveCirclesCount(profile.getCirclesCount());
        saveAvatar(profile.getAvatar());
        saveActiveCardStatus(profile.getActiveCard());
        saveShopLink(profile.getLink().replace("http://", ""));
        // A negative confirmation value from the server is ignored by saveMailConfirmStatus,
        // keeping the old status.
        saveMailConfirmStatus(profile.getIsEmailConfirmed());
        saveCartGroup(profile.getCartGroup());
        saveAllowCommunityStatus(profile.isAllowCommunity());
        saveUserRegLess3DaysStatus(profile.isUserRegLess3Days());
        saveItemsCount(profile.getMasterItemsCount());
        saveCardLimit(profileData.getEntityProfile().getCardLimit());
        saveSppStatus(profileData.getEntityProfile().isMasterSppEnable());
        saveExistStoryPage(profileData.getEntityProfile().getExistStoryPage());
        saveLoyaltyConnect(profileData.getEntityProfile().isConnectLoyalty());

        // Card expiry and id are written only when the profile reports an active card; otherwise
        // values from an earlier save stay in the store.
        if(profile.hasActiveCard()){
            // Takes the first entry of the club card list, so that list must be non-empty whenever
            // hasActiveCard is true.
            EntityClubCardInfo clubCardInfo = profile.getClubCardInfo().get(0);
            saveCardExpire(clubCardInfo.getExpireDate());
            saveCardId(clubCardInfo.getSuId());
        }

    }

    public static int getEventsCount() {
        // The cart counter is excluded and sales count only when EcosystemUtils.isRu() holds; for
        // example messages 2, purchases 1, sales 3 with isRu false and an expired card gives 2 + 1
        // + 0 + 1 = 4.
        return getMessagesCounter()
                + getPurchasesCounter()
                + (EcosystemUtils.isRu() ? getSalesCounter() : 0)
                + (getExistExpiredClubCard() ? 1 : 0);
    }

    /**
     * Writes all four counters and the entity's hashCode, then returns messages + purchases +
     * sales. Unlike getEventsCount, sales are always included here and the expired card is not:
     * for 2, 1 and 3 it returns 6 whatever the cart count.
     */
    public static int saveNewData(EntityNew entityNew) {
        int cart = entityNew.getCartCount();
        int messages = entityNew.getMessagesCount();
        int purchases = entityNew.getPurchasesCount();
        int sales = entityNew.getSalesCount();
        saveCartCounter(cart);
        saveMessagesCounter(messages);
        savePurchasesCounter(purchases);
        saveSalesCounter(sales);
        saveMenuCountersHash(entityNew.hashCode());

        return messages + purchases + sales;
    }

    public static void saveWarningData(EntityWarningData warningData) {
        // Routes both warning counters into the private setters that the dialog checks read.
        savePaymentsDelayedSending(warningData.getDelayedSending());
        saveWorkNotEnough(warningData.getWorkNotEnough());
        saveWarningHash(warningData.hashCode());
    }

    /**
     * Sets the in-memory flag only; nothing is written to the store.
     */
    public static void justRegistered(boolean in) {
        isJustRegistered = in;
    }

    public static boolean isJustRegistered() {
        return isJustRegistered;
    }

    public static void cleanIfNeeded() {
        // A missing key reads as true, so the first call after install does the cleanup.
        boolean need = persisted.getBoolean("need_clean_user_data", true);
        if (!need) {
            return;
        }
        // Removes the two positive-action keys, then writes false below so later calls return
        // early and do the cleanup only once.
        persisted.remove(POSITIVE_ACTIONS_FAVORITE, WAS_POSITIVE_ACTION);
        persisted.put("need_clean_user_data", false);
    }

	public static Long getLastRefreshTokenTime(){
		// The primitive long from the store is boxed on return; a missing key gives 0.
		return persisted().getLong("last_refresh_token_time", 0);
	}

    public static void setLastRefreshTokenTime(Long value){
        // Unboxes the argument, so passing null throws a NullPointerException.
        persisted.put("last_refresh_token_time", value.longValue());
    }
}
