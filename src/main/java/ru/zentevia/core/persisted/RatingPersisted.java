/*
 * Keeps the state that decides when rating prompts may appear, stored as string keys through one
 * static Persisted instance. init must run before any other method, because every accessor goes
 * through persisted(), which is null until init sets it. Most methods are plain get/save pairs
 * over one key. The banner check combines a stored flag with a day count from isTimeForBanner, and
 * the screen-change methods keep one total counter and two per-session counters. cleanIfNeeded
 * passes all these keys to remove once, guarded by its own flag.
 */
package ru.zentevia.core.persisted;

import android.content.Context;

import ru.zentevia.common.utils.TimeUtils;
import ru.zentevia.persisted.Persisted;

public class RatingPersisted {

    private static final String   CAN_SHOW_OLD_DECISION                     = "can_show_old_decision";
    private static final String   LAST_SHOW_TIME_OLD_DECISION               = "last_show_time_old_decision";
    private static final String   OLD_DECISION_SHOWN_TIMES                  = "old_decision_shown_times";
    private static final String   LAST_RATING_ACCESS_REQUEST_TIME_OLD_DECISION  = "last_rating_access_request_time_old_decision";
    private static final String   BANNER_TIMER_START_TIME                   = "banner_timer_start_time";
    private static final String   BANNER_SHOW_TIME                          = "banner_show_time";
    private static final String   CAN_SHOW_BANNER_DECISION                  = "can_show_banner_decision";
    /**
     * Whole days that must pass after the timer start before the banner is allowed in stage 1.
     */
    private static final int      BANNER_TIMER_DAYS                         = 3;
    /**
     * Shorter wait used in stage 2, which bannerNextShowTime switches on.
     */
    private static final int      BANNER_TIMER_DAYS_SECOND                  = 2;
    private static final String   CAN_SHOW_EXPERIMENTAL_DECISION            = "can_show_experimental_decision";
    private static final String   EXPERIMENTAL_RATING_MODE_ENABLE           = "experimental_rating_mode_enable";
    private static final String   LAST_REQUEST_TIME_EXPERIMENTAL_RATING_MODE_ENABLE = "last_request_time_experimental_rating_mode_enable";
    private static final String   LAST_TIME_SHOW_EXPERIMENTAL_RATING        = "last_time_show_experimental_rating";
    private static final String   TOTAL_CHANGED_SCREEN_COUNT                = "total_changed_screen_count";
    private static final String   SUBSCRIBE_CHANGED_SCREEN_COUNT_PER_SESSION = "subscribe_changed_screen_count_per_session";
    private static final String   CHANGED_SCREEN_COUNT_PER_SESSION          = "changed_screen_count_per_session";
    private static final String   CAN_SHOW_GOOGLE_PLUS                      = "can_show_google_plus";
    private static final String   LAST_REQUEST_TIME_GOOGLE_PLUS             = "last_request_time_google_plus";
    private static final String   GOOGLE_PLUS_RATING_MODE_ENABLE            = "google_plus_rating_mode_enable";
    private static final String   LAST_REQUEST_TIME_GOOGLE_PLUS_RATING_MODE_ENABLE = "last_request_time_google_plus_rating_mode_enable";

    /**
     * Shared by all static methods; calling init again replaces it, so later reads and writes go
     * to the new instance.
     */
    private static Persisted      persisted;

    /**
     * Creates a new Persisted bound to the given context and user id. Without this call
     * persisted() yields null, and any accessor throws NullPointerException.
     */
    public static void init(Context context, String userId) {
        persisted = new Persisted();
        persisted.init(context, userId);
    }

    private static Persisted persisted() {
        return persisted;
    }

    /**
     * When no start time is stored, this returns the current time. Elapsed days then come out as
     * 0, and isTimeForBanner stays false until a start time is saved and enough days pass.
     */
    public static long getBannerTimerStartTime() {
        long current = System.currentTimeMillis();
        return persisted().getLong(BANNER_TIMER_START_TIME, current);
    }

    /**
     * Stage of the banner timer: 1 by default, and 2 once bannerNextShowTime has run.
     * isTimeForBanner uses it to choose between the 3-day and 2-day waits.
     */
    public static int getBannerShowTime() {
        return persisted().getInt(BANNER_SHOW_TIME, 1);
    }

    /**
     * Restarts the timer at the current time and moves to stage 2, so the next banner needs 2 full
     * days rather than 3.
     */
    public static void bannerNextShowTime() {
        saveBannerTimerStartTime(System.currentTimeMillis());
        persisted().put(BANNER_SHOW_TIME, 2);
    }

    public static void saveBannerTimerStartTime(long bannerTimerStartTime) {
        persisted().put(BANNER_TIMER_START_TIME, bannerTimerStartTime);
    }

    public static void saveCanShowBannerDecision(boolean canShow) {
        persisted().put(CAN_SHOW_BANNER_DECISION, canShow);
    }

    /**
     * True only when the stored flag (default false) is set and enough days have passed. Because
     * && short-circuits, the day count is computed only when the flag is true.
     */
    public static boolean isCanShowBannerDecision() {
        return persisted().getBoolean(CAN_SHOW_BANNER_DECISION, false) && isTimeForBanner();
    }

    public static void saveCanShowOldDecision(boolean canShow) {
        persisted().put(CAN_SHOW_OLD_DECISION, canShow);
    }

    public static boolean isCanShowOldDecision() {
        return persisted().getBoolean(CAN_SHOW_OLD_DECISION, false);
    }

    public static void saveLastShowTimeOldDecision(long lastShowTimeOldDecision) {
        persisted().put(LAST_SHOW_TIME_OLD_DECISION, lastShowTimeOldDecision);
    }

    public static long getLastShowTimeOldDecision() {
        return persisted().getLong(LAST_SHOW_TIME_OLD_DECISION, 0L);
    }

    public static void saveShownTimes(int timesRatingShown) {
        persisted().put(OLD_DECISION_SHOWN_TIMES, timesRatingShown);
    }

    public static int getShownTimes() {
        return persisted().getInt(OLD_DECISION_SHOWN_TIMES, 0);
    }

    /**
     * Stores a timestamp under the old-decision access key; getLastRequestTimeRatingAccess reads
     * it back and returns 0 if it was never saved.
     */
    public static void saveLastRequestTimeRatingAccessOldDecision(long timesRatingShown) {
        persisted().put(LAST_RATING_ACCESS_REQUEST_TIME_OLD_DECISION, timesRatingShown);
    }

    public static long getLastRequestTimeRatingAccess() {
        return persisted().getLong(LAST_RATING_ACCESS_REQUEST_TIME_OLD_DECISION, 0L);
    }

    public static void saveCanShowExperimentalDecision(boolean canShow) {
        persisted().put(CAN_SHOW_EXPERIMENTAL_DECISION, canShow);
    }

    /**
     * Unlike the old-decision and banner flags, this defaults to true when nothing has been
     * stored.
     */
    public static boolean isCanShowExperimentalDecision() {
        return persisted().getBoolean(CAN_SHOW_EXPERIMENTAL_DECISION, true);
    }

    public static void setExperimentalRatingModeEnable(boolean enableExperimentalRating) {
        persisted().put(EXPERIMENTAL_RATING_MODE_ENABLE, enableExperimentalRating);
    }

    /**
     * Also defaults to true, so the experimental mode counts as enabled until false is saved.
     */
    public static boolean isExperimentalRatingModeEnable() {
        return persisted().getBoolean(EXPERIMENTAL_RATING_MODE_ENABLE, true);
    }

    public static void saveLastTimeExperimentalRatingModeSettingRequest(long currentTimestamp) {
        persisted().put(LAST_REQUEST_TIME_EXPERIMENTAL_RATING_MODE_ENABLE, currentTimestamp);
    }

    public static long getLastTimeExperimentalRatingModeSettingRequest() {
        return persisted().getLong(LAST_REQUEST_TIME_EXPERIMENTAL_RATING_MODE_ENABLE, 0L);
    }

    /**
     * Read-modify-write of the total count with no upper bound; isChanged10Screens becomes true
     * once the count reaches 10.
     */
    public static void incrementScreenChangedTotalCount() {
        int value = persisted().getInt(TOTAL_CHANGED_SCREEN_COUNT, 0);
        persisted().put(TOTAL_CHANGED_SCREEN_COUNT, ++value);
    }

    /**
     * Means at least 10 recorded changes: a count of 10 passes because 10 > 9, and 9 does not.
     */
    public static boolean isChanged10Screens() {
        return persisted().getInt(TOTAL_CHANGED_SCREEN_COUNT, 0) > 9;
    }

    public static void clearScreenChangedTotalCount() {
        persisted().put(TOTAL_CHANGED_SCREEN_COUNT, 0);
    }

    public static void clearSubscribeScreenChangedSessionCount() {
        persisted().put(SUBSCRIBE_CHANGED_SCREEN_COUNT_PER_SESSION, 0);
    }

    /**
     * True once 3 changes are counted this session. The counter never exceeds 3, because the
     * increment returns early once the value is above 2.
     */
    public static boolean isSubscribeChangedThreeScreensPerSession() {
        return persisted().getInt(SUBSCRIBE_CHANGED_SCREEN_COUNT_PER_SESSION, 0) > 2;
    }

    public static void incrementSubscribeScreenChangedSessionCount() {
        int value = persisted().getInt(SUBSCRIBE_CHANGED_SCREEN_COUNT_PER_SESSION, 0);
        // Caps the counter at 3: once the value is 3, the method returns without writing.
        if (value > 2) return;
        persisted().put(SUBSCRIBE_CHANGED_SCREEN_COUNT_PER_SESSION, ++value);
    }

    /**
     * Each call bumps the uncapped session counter and then the capped subscribe counter, so both
     * rise together until the subscribe counter stops at 3.
     */
    public static void incrementScreenChangedSessionCount() {
        int value = persisted().getInt(CHANGED_SCREEN_COUNT_PER_SESSION, 0);
        persisted().put(CHANGED_SCREEN_COUNT_PER_SESSION, ++value);
        incrementSubscribeScreenChangedSessionCount();
    }

    public static void clearScreenChangedSessionCount() {
        persisted().put(CHANGED_SCREEN_COUNT_PER_SESSION, 0);
    }

    public static boolean isChangedThreeScreensPerSession() {
        return persisted().getInt(CHANGED_SCREEN_COUNT_PER_SESSION, 0) > 2;
    }

    /**
     * Reads the same key that setLastShowTimeExperimentalRatingDialog writes, and returns 0 if it
     * was never set.
     */
    public static long getLastRequestTimeExperimentalRatingAccess() {
        return persisted().getLong(LAST_TIME_SHOW_EXPERIMENTAL_RATING, 0L);
    }

    public static void setLastShowTimeExperimentalRatingDialog(long currentTimestamp) {
        persisted().put(LAST_TIME_SHOW_EXPERIMENTAL_RATING, currentTimestamp);
    }

    public static void saveCanShowGooglePlus(boolean canShowGooglePlus) {
        persisted().put(CAN_SHOW_GOOGLE_PLUS, canShowGooglePlus);
    }

    /**
     * Defaults to true when nothing has been stored, like the Google Plus mode flag below.
     */
    public static boolean isCanShowGooglePlus() {
        return persisted().getBoolean(CAN_SHOW_GOOGLE_PLUS, true);
    }

    public static long getLastRequestTimeGooglePlus() {
        return persisted().getLong(LAST_REQUEST_TIME_GOOGLE_PLUS, 0L);
    }

    public static void saveLastRequestTimeGooglePlus(long timeGooglePlus) {
        persisted().put(LAST_REQUEST_TIME_GOOGLE_PLUS, timeGooglePlus);
    }

    public static void saveGooglePlusRatingModeEnable(boolean enableGooglePlusRatingMode) {
        persisted().put(GOOGLE_PLUS_RATING_MODE_ENABLE, enableGooglePlusRatingMode);
    }

    /**
     * Defaults to true, so this mode counts as enabled until false is saved.
     */
    public static boolean isGooglePlusRatingModeEnable() {
        return persisted().getBoolean(GOOGLE_PLUS_RATING_MODE_ENABLE, true);
    }

    public static void saveLastTimeGooglePlusSettingRequest(long currentTimestamp) {
        persisted().put(LAST_REQUEST_TIME_GOOGLE_PLUS_RATING_MODE_ENABLE, currentTimestamp);
    }

    public static long getLastTimeGooglePlusSettingRequest() {
        return persisted().getLong(LAST_REQUEST_TIME_GOOGLE_PLUS_RATING_MODE_ENABLE, 0L);
    }

    public static void cleanIfNeeded() {
        // clean needed values - need only one time
        boolean needClean = persisted().getBoolean("need_clean_rating_data", true);
        // On a store where the flag was never written, the default true lets the removal run;
        // after that the flag is false, and every later call returns here.
        if (!needClean) return;
        // Every string key constant of this class is passed to remove in one call.
        persisted().remove(BANNER_TIMER_START_TIME, BANNER_SHOW_TIME,
                CAN_SHOW_BANNER_DECISION, CAN_SHOW_OLD_DECISION, LAST_SHOW_TIME_OLD_DECISION, OLD_DECISION_SHOWN_TIMES,
                LAST_RATING_ACCESS_REQUEST_TIME_OLD_DECISION, CAN_SHOW_EXPERIMENTAL_DECISION, EXPERIMENTAL_RATING_MODE_ENABLE,
                LAST_REQUEST_TIME_EXPERIMENTAL_RATING_MODE_ENABLE, TOTAL_CHANGED_SCREEN_COUNT, SUBSCRIBE_CHANGED_SCREEN_COUNT_PER_SESSION,
                CHANGED_SCREEN_COUNT_PER_SESSION, LAST_TIME_SHOW_EXPERIMENTAL_RATING, CAN_SHOW_GOOGLE_PLUS, LAST_REQUEST_TIME_GOOGLE_PLUS,
                GOOGLE_PLUS_RATING_MODE_ENABLE, LAST_REQUEST_TIME_GOOGLE_PLUS_RATING_MODE_ENABLE);
        // The flag is written only after remove, so if remove throws, the flag stays true and the
        // cleanup runs again on the next call.
        persisted().put("need_clean_rating_data", false);
    }

    /**
     * Counts whole days since the timer start by integer division. For example, with a 24-hour
     * day, 71 hours elapsed gives 2, which passes the stage-2 wait of 2 days but not the stage-1
     * wait of 3.
     */
    private static boolean isTimeForBanner() {
        long bannerTimerStartTime = getBannerTimerStartTime();
        long oneDayInMillis = TimeUtils.getOneDayMillis();
        long days = (System.currentTimeMillis() - bannerTimerStartTime) / oneDayInMillis;
        // Any stored stage other than 1 uses the shorter 2-day wait.
        if (getBannerShowTime() == 1) {
            return (days >= BANNER_TIMER_DAYS);
        } else {
            return (days >= BANNER_TIMER_DAYS_SECOND);
        }

    }

}
