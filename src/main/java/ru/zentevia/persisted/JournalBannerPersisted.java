/*
 * Keeps journal-banner display state in a Persisted store and decides whether the banner may be
 * shown. init must run before any other method, because each accessor reads the static persisted
 * field, which stays null until then. Each show bumps a per-session counter, and
 * clearOldBannerSession folds that session into a count of sessions that had a show.
 * canShowJournalBanner then checks these counts, the pressed flag, a day-of-week rule and the
 * journal app check.
 */
package ru.zentevia.persisted;

import android.content.Context;

import ru.zentevia.utils.TimeUtils;
import ru.zentevia.utils.ext.ContextExtKt;

public class JournalBannerPersisted {

    private static final int MAX_BANNER_SHOWN_PER_SESSION = 3;
    private static final int MAX_BANNER_SHOWN_AFTER_APP_START = 3;
    private static final String SHOW_COUNT_PER_SESSION_KEY = "shown_per_session";
    private static final String BANNER_WAS_PRESSED_KEY = "banner_was_pressed";
    private static final String APP_START_AND_BANNER_SHOWN_KEY = "app_started_and_banner_shown";
    private static final String DAY_OF_WEEK_LAST_TIME_SHOWN = "day_of_week_when_shown";

    private static Persisted persisted;

    public static void init(Context context, String sharedPrefName) {
        persisted = new Persisted();
        persisted.init(context, sharedPrefName);
    }

    private static Persisted persisted() {
        return persisted;
    }

    public static int shownPerSessionTimes() {
        return persisted().getInt(SHOW_COUNT_PER_SESSION_KEY, 0);
    }

    public static void saveWasShownPerSession() {
        int timesShownInSession = persisted().getInt(SHOW_COUNT_PER_SESSION_KEY, 0);
        persisted().put(SHOW_COUNT_PER_SESSION_KEY, ++timesShownInSession);
    }

    private static void clearShowCountPerSession() {
        persisted().put(SHOW_COUNT_PER_SESSION_KEY, 0);
    }

    public static boolean wasBannerPressed() {
        return persisted().getBoolean(BANNER_WAS_PRESSED_KEY, false);
    }

    public static void bannerWasPressed() {
        persisted().put(BANNER_WAS_PRESSED_KEY, true);
    }

    private static void clearBannerWasPressed() {
        persisted().put(BANNER_WAS_PRESSED_KEY, false);
    }

    public static int startedAndBannerShownTimes() {
        return persisted().getInt(APP_START_AND_BANNER_SHOWN_KEY, 0);
    }

    private static void startedAndBannerShown() {
        int timesShown = persisted().getInt(APP_START_AND_BANNER_SHOWN_KEY, 0);
        persisted().put(APP_START_AND_BANNER_SHOWN_KEY, ++timesShown);
    }

    public static void saveDayOfWeekWhenShown(int dayOfTheWeek) {
        persisted().put(DAY_OF_WEEK_LAST_TIME_SHOWN, dayOfTheWeek);
    }

    public static int getDayOfWeekWhenShown() {
        return persisted().getInt(DAY_OF_WEEK_LAST_TIME_SHOWN, 0);
    }

    /**
     * Ends the previous session: a session with at least one show adds exactly one to the
     * app-start count, so that limit counts sessions, not shows. After three such sessions
     * startedAndBannerShownTimes() reaches 3 and canShowJournalBanner returns false.
     */
    public static void clearOldBannerSession() {
        if (shownPerSessionTimes() > 0) {
            startedAndBannerShown();
        }
        clearShowCountPerSession();
        clearBannerWasPressed();
    }

    /**
     * Every one of the five conditions must hold. All are evaluated before the return, so the
     * installed-app check runs even when a counter has already ruled the banner out.
     */
    public static boolean canShowJournalBanner(Context context) {
        boolean isJournalAppInstalled = ContextExtKt.isJournalAppInstalled(context);
        boolean notShownOftenThanLimit = startedAndBannerShownTimes() < MAX_BANNER_SHOWN_AFTER_APP_START;
        boolean toLimitsWasNotReached = shownPerSessionTimes() < MAX_BANNER_SHOWN_PER_SESSION;
        boolean bannerPressed = JournalBannerPersisted.wasBannerPressed();
        boolean canShowToday = canShowToday();
        return !isJournalAppInstalled && notShownOftenThanLimit
                && toLimitsWasNotReached && !bannerPressed && canShowToday;
    }

    /**
     * A stored day of 0, the default when nothing was saved, always allows showing. Otherwise only
     * the day right after the stored one is blocked: stored 3 with today 4 gives a difference of 1
     * and returns false, while today 3 returns true.
     */
    private static boolean canShowToday() {
        int dayOfWeek = getDayOfWeekWhenShown();
        int currentDayOfTheWeek = TimeUtils.getCurrentDayOfWeek();
        // wrap around the end of the week
        if (currentDayOfTheWeek < dayOfWeek) {
            // Example: stored 6 and today 1 becomes 8, a difference of 2, so showing is allowed;
            // without the shift the difference would be -5 and the check would fail.
            currentDayOfTheWeek += 7;
        }
        return dayOfWeek == 0 || currentDayOfTheWeek == dayOfWeek || currentDayOfTheWeek - dayOfWeek > 1;
    }

}
