/*
 * Stores rating-prompt state under fixed keys in a Persisted store: timer start times and show
 * counts for a banner, can-show flags and last-request times for several prompt variants, and
 * screen-change counters. init must run before any other method, because every accessor reads the
 * static persisted field, which stays null until then. Each value has a plain getter and setter,
 * and the defaults decide what a fresh store means. Banner and old-decision flags default to
 * false, while experimental and Google Plus flags default to true. cleanIfNeeded removes every
 * stored rating key once, the first time it runs.
 */
package ru.zentevia.persisted;

import android.content.Context;

import ru.zentevia.rateapp.old.AppRatingUtils;

public class Rating {

    private static final String BANNER_TIMER_START_TIME = "banner_timer_start_time";
    private static final String BANNER_SHOW_TIME = "banner_show_time";
    private static final String CAN_SHOW_BANNER_DECISION = "can_show_banner_decision";
    private static final String CAN_SHOW_OLD_DECISION = "can_show_old_decision";
    private static final String LAST_SHOW_TIME_OLD_DECISION = "last_show_time_old_decision";
    private static final String OLD_DECISION_SHOWN_TIMES = "old_decision_shown_times";
    private static final String LAST_RATING_ACCESS_REQUEST_TIME_OLD_DECISION = "last_rating_access_request_time_old_decision";
    private static final String CAN_SHOW_EXPERIMENTAL_DECISION = "can_show_experimental_decision";
    private static final String EXPERIMENTAL_RATING_MODE_ENABLE = "experimental_rating_mode_enable";
    private static final String LAST_REQUEST_TIME_EXPERIMENTAL_RATING_MODE_ENABLE = "last_request_time_experimental_rating_mode_enable";

    private static final String TOTAL_CHANGED_SCREEN_COUNT = "total_changed_screen_count";
    private static final String SUBSCRIBE_CHANGED_SCREEN_COUNT_PER_SESSION = "subscribe_changed_screen_count_per_session";
    private static final String CHANGED_SCREEN_COUNT_PER_SESSION = "changed_screen_count_per_session";

    private static final String LAST_TIME_SHOW_EXPERIMENTAL_RATING = "last_time_show_experimental_rating";

    private static final String CAN_SHOW_GOOGLE_PLUS = "can_show_google_plus";
    private static final String LAST_REQUEST_TIME_GOOGLE_PLUS = "last_request_time_google_plus";
    private static final String GOOGLE_PLUS_RATING_MODE_ENABLE = "google_plus_rating_mode_enable";
    private static final String LAST_REQUEST_TIME_GOOGLE_PLUS_RATING_MODE_ENABLE = "last_request_time_google_plus_rating_mode_enable";

    private static final String NEED_CLEAN_RATING_KEY = "need_clean_rating_data";

    private static Persisted persisted;

    public static void init(Context context, String sharedPrefName) {
        persisted = new Persisted();
        persisted.init(context, sharedPrefName);
    }

    private static Persisted persisted() {
        return persisted;
    }

    public static long getBannerTimerStartTime() {
        // Falls back to the current time when nothing is stored, so on a fresh store the banner
        // timer reads as just started.
        return persisted().getLong(BANNER_TIMER_START_TIME, System.currentTimeMillis());
    }

    public static int getBannerShowTime() {
        // Reads 1 until bannerNextShowTime has run, and 2 after that.
        return persisted().getInt(BANNER_SHOW_TIME, 1);
    }

    public static void bannerNextShowTime() {
        // Restarts the timer at the same moment the stage moves to 2, so the next wait is measured
        // from now.
        saveBannerTimerStartTime(System.currentTimeMillis());
        persisted().put(BANNER_SHOW_TIME, 2);
    }

    public static void saveBannerTimerStartTime(long startTime) {
        persisted().put(BANNER_TIMER_START_TIME, startTime);
    }

    public static void saveCanShowBannerDecision(boolean canShow){
        persisted().put(CAN_SHOW_BANNER_DECISION,  canShow);
    }

    public static boolean isCanShowBannerDecision() {
        // Requires both the stored flag and AppRatingUtils.isTimeForBanner(). The &&
        // short-circuits, so the helper is not called while the stored flag is false.
        return persisted().getBoolean(CAN_SHOW_BANNER_DECISION, false) &&
                AppRatingUtils.isTimeForBanner();
    }

    public static void saveCanShowOldDecision(boolean canShow){
        persisted().put(CAN_SHOW_OLD_DECISION,  canShow);
    }

    public static boolean isCanShowOldDecision(){
        return persisted().getBoolean(CAN_SHOW_OLD_DECISION, false);
    }

    public static void saveLastShowTimeOldDecision(long time){
        persisted().put(LAST_SHOW_TIME_OLD_DECISION,  time);
    }

    public static long getLastShowTimeOldDecision(){
        // Returns 0 when never saved, unlike getBannerTimerStartTime, which defaults to the
        // current time.
        return persisted().getLong(LAST_SHOW_TIME_OLD_DECISION, 0);
    }

    public static void saveShownTimes(int shownTimes){
        persisted().put(OLD_DECISION_SHOWN_TIMES,  shownTimes);
    }

    public static int getShownTimes(){
        return persisted().getInt(OLD_DECISION_SHOWN_TIMES, 0);
    }

    public static void saveLastRequestTimeRatingAccessOldDecision(long time){
        persisted().put(LAST_RATING_ACCESS_REQUEST_TIME_OLD_DECISION, time);
    }

    public static long getLastRequestTimeRatingAccess(){
        return persisted().getLong(LAST_RATING_ACCESS_REQUEST_TIME_OLD_DECISION, 0);
    }

    public static void saveCanShowExperimentalDecision(boolean canShow){
        persisted().put(CAN_SHOW_EXPERIMENTAL_DECISION, canShow);
    }

    public static boolean isCanShowExperimentalDecision() {
        // Defaults to true, so a missing key means the experimental prompt is allowed, the
        // opposite of the banner and old-decision flags.
        return persisted().getBoolean(CAN_SHOW_EXPERIMENTAL_DECISION, true);
    }

    public static void setExperimentalRatingModeEnable(boolean settings){
        persisted().put(EXPERIMENTAL_RATING_MODE_ENABLE,  settings);
    }

    public static boolean isExperimentalRatingModeEnable() {
        return persisted().getBoolean(EXPERIMENTAL_RATING_MODE_ENABLE, true);
    }

    public static void saveLastTimeExperimentalRatingModeSettingRequest(long time) {
        persisted().put(LAST_REQUEST_TIME_EXPERIMENTAL_RATING_MODE_ENABLE, time);
    }

    public static long getLastTimeExperimentalRatingModeSettingRequest() {
        return persisted().getLong(LAST_REQUEST_TIME_EXPERIMENTAL_RATING_MODE_ENABLE, 0);
    }

    public static void incrementScreenChangedTotalCount() {
        int count = persisted().getInt(TOTAL_CHANGED_SCREEN_COUNT, 0);
        count++;
        persisted().put(TOTAL_CHANGED_SCREEN_COUNT,  count);
    }

    public static boolean isChanged10Screens() {
        // Greater than 9 means at least 10 recorded changes. The total is only reset by
        // clearScreenChangedTotalCount.
        return persisted().getInt(TOTAL_CHANGED_SCREEN_COUNT, 0) > 9;
    }

    public static void clearScreenChangedTotalCount() {
        persisted().put(TOTAL_CHANGED_SCREEN_COUNT, 0);
    }

    public static void clearSubscribeScreenChangedSessionCount() {
        persisted().put(SUBSCRIBE_CHANGED_SCREEN_COUNT_PER_SESSION, 0);
    }

    public static boolean isSubscribeChangedThreeScreensPerSession() {
        // Greater than 2 means at least three changes, and the increment below caps the stored
        // value at 3.
        return persisted().getInt(SUBSCRIBE_CHANGED_SCREEN_COUNT_PER_SESSION, 0) > 2;
    }

    public static void incrementSubscribeScreenChangedSessionCount() {
        int count = persisted().getInt(SUBSCRIBE_CHANGED_SCREEN_COUNT_PER_SESSION, 0);
        // Stops counting once the value is 3, so it never goes above 3 and this check stays true
        // until clearSubscribeScreenChangedSessionCount runs.
        if (count > 2) return;
        count++;
        persisted().put(SUBSCRIBE_CHANGED_SCREEN_COUNT_PER_SESSION,  count);
    }

    public static void incrementScreenChangedSessionCount() {
        int count = persisted().getInt(CHANGED_SCREEN_COUNT_PER_SESSION, 0);
        count++;
        persisted().put(CHANGED_SCREEN_COUNT_PER_SESSION,  count);
        // Each per-session screen change also feeds the subscribe counter, so both session
        // counters rise together until the subscribe one stops at 3. The two are cleared by
        // separate methods.
        incrementSubscribeScreenChangedSessionCount();
    }

    public static void clearScreenChangedSessionCount() {
        persisted().put(CHANGED_SCREEN_COUNT_PER_SESSION, 0);
    }

    public static boolean isChangedThreeScreensPerSession() {
        return persisted().getInt(CHANGED_SCREEN_COUNT_PER_SESSION, 0) > 2;
    }

    public static long getLastRequestTimeExperimentalRatingAccess() {
        // Reads the same key that setLastShowTimeExperimentalRatingDialog writes, and returns 0 if
        // the dialog time was never saved.
        return persisted().getLong(LAST_TIME_SHOW_EXPERIMENTAL_RATING, 0);
    }

    public static void setLastShowTimeExperimentalRatingDialog(long time) {
        persisted().put(LAST_TIME_SHOW_EXPERIMENTAL_RATING, time);
    }

    public static void saveCanShowGooglePlus(boolean canShow){
        persisted().put(CAN_SHOW_GOOGLE_PLUS, canShow);
    }

    public static boolean isCanShowGooglePlus() {
        return persisted().getBoolean(CAN_SHOW_GOOGLE_PLUS, true);
    }

    public static long getLastRequestTimeGooglePlus() {
        return persisted().getLong(LAST_REQUEST_TIME_GOOGLE_PLUS, 0);
    }

    public static void saveLastRequestTimeGooglePlus(long time) {
        persisted().put(LAST_REQUEST_TIME_GOOGLE_PLUS, time);
    }

    public static void saveGooglePlusRatingModeEnable(boolean settings){
        persisted().put(GOOGLE_PLUS_RATING_MODE_ENABLE,  settings);
    }

    public static boolean isGooglePlusRatingModeEnable() {
        return persisted().getBoolean(GOOGLE_PLUS_RATING_MODE_ENABLE, true);
    }

    public static void saveLastTimeGooglePlusSettingRequest(long time) {
        persisted().put(LAST_REQUEST_TIME_GOOGLE_PLUS_RATING_MODE_ENABLE, time);
    }

    public static long getLastTimeGooglePlusSettingRequest() {
        return persisted().getLong(LAST_REQUEST_TIME_GOOGLE_PLUS_RATING_MODE_ENABLE, 0);
    }

    public static void cleanIfNeeded() {
        // The flag defaults to true, so the first call on a store that has never set it removes
        // the keys. Every later call returns at once.
        if (!persisted().getBoolean(NEED_CLEAN_RATING_KEY, true))return;
        // NEED_CLEAN_RATING_KEY is left out of this list, so the done marker written next survives
        // the removal.
        persisted().remove(BANNER_TIMER_START_TIME, BANNER_SHOW_TIME, CAN_SHOW_BANNER_DECISION,
                CAN_SHOW_OLD_DECISION, LAST_SHOW_TIME_OLD_DECISION, OLD_DECISION_SHOWN_TIMES,
                LAST_RATING_ACCESS_REQUEST_TIME_OLD_DECISION, CAN_SHOW_EXPERIMENTAL_DECISION,
                EXPERIMENTAL_RATING_MODE_ENABLE, LAST_REQUEST_TIME_EXPERIMENTAL_RATING_MODE_ENABLE,
                TOTAL_CHANGED_SCREEN_COUNT, SUBSCRIBE_CHANGED_SCREEN_COUNT_PER_SESSION,
                CHANGED_SCREEN_COUNT_PER_SESSION, LAST_TIME_SHOW_EXPERIMENTAL_RATING, CAN_SHOW_GOOGLE_PLUS,
                LAST_REQUEST_TIME_GOOGLE_PLUS, GOOGLE_PLUS_RATING_MODE_ENABLE,
                LAST_REQUEST_TIME_GOOGLE_PLUS_RATING_MODE_ENABLE);
        // Written only after the removal, so later calls skip the cleanup and the removed values
        // fall back to their getter defaults.
        persisted().put(NEED_CLEAN_RATING_KEY, false);
    }
}
