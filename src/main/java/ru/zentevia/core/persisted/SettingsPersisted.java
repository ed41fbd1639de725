/*
 * Reads and writes app settings through the static persisted store, which callers must assign,
 * together with context, before any method runs. Most flags go through persisted. The auth-dialog,
 * logout and user-data flags are instead written straight to the SharedPreferences file named by
 * Utils.md5("settings"), and needLogout reads from that file. Derived checks combine stored values
 * with the device: shouldShowPresentation compares stored and installed versions,
 * isReviewDialogDue compares a stored seconds date with the clock, and getLocale picks a server
 * locale from the system language. Many later methods only forward to earlier ones, so both names
 * share one key.
 */
package ru.zentevia.core.persisted;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ru.zentevia.common.ext.ContextExt;
import ru.zentevia.common.model.paymentVariant.PaymentVariant;
import ru.zentevia.persisted.Persisted;
import ru.zentevia.persisted.Utils;

/**
 * Пользовательские настройки программы
 */

public class SettingsPersisted {

    /**
     * Every accessor here dereferences it without a null check. Its putInt and putLong take the
     * value first and the key second, while putString and putBoolean take the key first.
     */
    public static Persisted persisted;
    /**
     * Used by shouldShowPresentation, getDeviceId and getLocale; the methods that write to the
     * md5-named file take their own Context parameter instead.
     */
    public static Context context;

    /**
     * Each key is the class name plus a suffix, and values are stored under these exact strings,
     * so renaming the class or a suffix leaves previously saved values unread.
     */
    public final static String SERVICES_CLOSED = SettingsPersisted.class.getName() + ".SERVICES_CLOSED";
    /**
     * This string has no dot between the class name and the suffix; setUserDataWasChanged and
     * needLogout both use this same constant.
     */
    public final static String USER_DATA_WAS_CHANGED = SettingsPersisted.class.getName() + "USER_DATA_WAS_CHANGED";
    public final static String CURRENCY_FIRST_LOADING = SettingsPersisted.class.getName() + ".CURRENCY_FIRST_LOADING";
    public final static String JUST_LOGOUT = SettingsPersisted.class.getName() + ".JUST_LOGOUT";
    public final static String SECURITY_MESSAGE = SettingsPersisted.class.getName() + ".SECURITY_MESSAGE";
    public final static String FORCE_SHOW_AUTH_DIALOG = SettingsPersisted.class.getName() + ".FORCE_SHOW_AUTH_DIALOG";
    public final static String CLEAR_FEED_NEWS_CASH = SettingsPersisted.class.getName() + ".CLEAR_FEED_NEWS_CASH";
    public final static String PAYMENT_VARIANTS = SettingsPersisted.class.getName() + ".PAYMENT_VARIANTS";
    public final static String APP_METRICA_DEVICE_ID = SettingsPersisted.class.getName() + ".APP_METRICA_DEVICE_ID";
    public final static String LAST_CHECK_APP_UPDATE = SettingsPersisted.class.getName() + ".LAST_CHECK_APP_UPDATE";
    public final static String NEED_SHOWING_NOT_CONFIRMED_EMAIL_DIALOG = SettingsPersisted.class.getName() + ".NEED_SHOWING_NOT_CONFIRMED_EMAIL_DIALOG";
    public final static String NEED_REDIRECT_AFTER_LOGIN = SettingsPersisted.class.getName() + ".NEED_REDIRECT_AFTER_LOGIN";
    public final static String NEED_SHOWING_AFTER_CREATING_SHOP_GUIDE_DIALOG = SettingsPersisted.class.getName() + ".NEED_SHOWING_AFTER_CREATING_SHOP_GUIDE_DIALOG";
    public final static String NEED_SHOWING_PHONE_BINDING_SCREEN = SettingsPersisted.class.getName() + ".NEED_SHOWING_PHONE_BINDING_SCREEN";
    public final static String SHOW_PUSH_REQUEST_DIALOG = SettingsPersisted.class.getName() + ".SHOW_PUSH_REQUEST_DIALOG";
    /**
     * Same string as SECURITY_MESSAGE, so both constants name one preference.
     */
    public final static String MODAL_TEXT_KEY = SettingsPersisted.class.getName() + ".SECURITY_MESSAGE";
    /**
     * The PREF_ constants alias the keys above and hold identical strings.
     */
    public final static String PREF_FORCE_SHOW_FRAGMENT_LOGIN = FORCE_SHOW_AUTH_DIALOG;
    public final static String PREF_MODAL_TEXT = MODAL_TEXT_KEY;
    public final static String PREF_SHOW_PUSH_REQUEST_DIALOG = SHOW_PUSH_REQUEST_DIALOG;
    public final static String PREF_SERVICES_CLOSED = SERVICES_CLOSED;
    /**
     * System languages for which getLocale falls back to ru_RU when language_codes has no matching
     * entry.
     */
    private final static String[] RU_LOCALES = new String[]{"ru", "uk", "be", "kk"};

    /**
     * Returns true only when three things hold: the stored presentation_version_code is below the
     * installed versionCode, the stored and current version names do not share their first two dot
     * parts, and the phone binding flag is off. Nothing here updates the stored code or name.
     * Example: stored code 40, installed 41, saved name 3.2 and current 3.2.1 give false; saved
     * 3.1 goes on to the phone binding check.
     */
    public static boolean shouldShowPresentation (){

        int currentVersion = persisted.getInt("presentation_version_code", 0);
        int appVersionCode = 0;
        try {
            // If the package lookup fails, appVersionCode stays 0; with the stored default of 0,
            // the test 0 < 0 fails and the method returns false.
            appVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // version code stays 0 if the package info is unavailable
        }

        if (currentVersion < appVersionCode) {

            String appVersionName = ContextExt.getAppVersionName(context);

            // An empty current name skips the name comparison and goes straight to the phone
            // binding check; the same happens when the saved name is empty or either name has
            // fewer than two parts.
            if (!appVersionName.isEmpty()) {

                String savedVersionName = persisted.getString("presentation_version_name", "");
                if (!savedVersionName.isEmpty()) {
                    String[] savedVersionNames = savedVersionName.split("\\.");
                    String[] actualVersionNames = appVersionName.split("\\.");
                        if (savedVersionNames.length >= 2 && actualVersionNames.length >= 2) {
                            if (savedVersionNames[0].equals(actualVersionNames[0])
                                    && savedVersionNames[1].equals(actualVersionNames[1])) return false;
                        }
                    }
                }

                // This return belongs to the outer version check, so it is reached only when the
                // stored code is older than the installed one.
                return !persisted.getBoolean(NEED_SHOWING_PHONE_BINDING_SCREEN, false);
        }
        return false;
    }

    /**
     * Writes to the md5-named file directly, not through persisted; apply() updates memory at once
     * and saves to disk in the background. forceShowAuthFragment and setForceShowFragmentLogin
     * forward here.
     */
    public static void setForceShowAuthDialog(Context context, boolean variable) {
        SharedPreferences preferences = context.getSharedPreferences(Utils.md5("settings"), Context.MODE_PRIVATE);
        preferences.edit().putBoolean(SettingsPersisted.FORCE_SHOW_AUTH_DIALOG, variable).apply();
    }

    /**
     * Returns a new empty list when nothing is stored; otherwise parses the JSON written by
     * setPaymentVariants, using the same List<PaymentVariant> type token.
     */
    public static List<PaymentVariant> getPaymentVariants() {
        Type listType = new TypeToken<List<PaymentVariant>>() {}.getType();
        Gson gson = new Gson();
        String paymentVariantsJson = persisted.getString(PAYMENT_VARIANTS, "");

        if (paymentVariantsJson.isEmpty()) {
            return new ArrayList<>();
        }
        List<PaymentVariant> paymentVariants = (List<PaymentVariant>) gson.fromJson(paymentVariantsJson, TypeToken.get(listType));
        return paymentVariants;
    }

    /**
     * Seconds since the epoch, since isReviewDialogDue compares it with currentTimeMillis / 1000;
     * 0 means no date was set.
     */
    public static long getNextReviewDialogDate() {
        return persisted.getLong("date_next_show_review_dialog", 0L);
    }

    public static long getAuthTime() {
        return persisted.getLong("auth_time", 0L);
    }

    public static void saveAppMetricaDeviceId(String deviceId) {
        persisted.putString(APP_METRICA_DEVICE_ID, deviceId);
    }

    public static String getAppMetricaDeviceId() {
        return persisted.getString(APP_METRICA_DEVICE_ID, "");
    }

    /**
     * Each known screen defaults to true, so its bubble shows until disablePortfolioBubble clears
     * it; any other name gives false. A null name throws NullPointerException in the String
     * switch.
     */
    public static boolean isPortfolioBubbleNeeded(String activity) {
        switch (activity) {
            case ("my_shop"):
                return persisted.getBoolean("need_show_portfolio_bubble_my_shop", true);
            case ("brand_story"):
                return persisted.getBoolean("need_show_portfolio_bubble_brand_story", true);
            case ("create_work_for_example"):
                return persisted.getBoolean("need_show_portfolio_bubble_create_work_for_example", true);
            case ("master_shop"):
                return persisted.getBoolean("need_show_portfolio_bubble_master_shop", true);
        }
        return false;
    }

    public static boolean isReviewDialogDue() {
        // 360 * 10 is 3600 seconds, so the dialog is due from one hour before the stored date.
        // Example: a stored 100000 is due once the clock passes 96400 seconds; a stored 0 is
        // always due.
        return System.currentTimeMillis() / 1000 > getNextReviewDialogDate() - 360 * 10;
    }

    public static void setNeedShowingShopGuideDialog(boolean bool) {
        persisted.putBoolean(NEED_SHOWING_AFTER_CREATING_SHOP_GUIDE_DIALOG, bool);
    }

    /**
     * Serialises with the same type token getPaymentVariants reads with, replacing any stored
     * list.
     */
    public static void setPaymentVariants(ArrayList<PaymentVariant> paymentVariant) {
        Type listType = new TypeToken<List<PaymentVariant>>() {}.getType();
        String paymentVariantsJson = new Gson().toJson(paymentVariant, listType);
        persisted.putString(PAYMENT_VARIANTS, paymentVariantsJson);
    }

    /**
     * Uses the same md5-named file as setForceShowAuthDialog; setModalShown forwards here.
     */
    public static void setJustLogout(Context context, boolean justLogout) {
        SharedPreferences preferences = context.getSharedPreferences(Utils.md5("settings"), Context.MODE_PRIVATE);
        preferences.edit().putBoolean(JUST_LOGOUT, justLogout).apply();
    }

    /**
     * Unknown names change nothing; a null name throws, as in isPortfolioBubbleNeeded.
     */
    public static void disablePortfolioBubble(String activity) {
        switch (activity) {
            case ("my_shop"):
                persisted.putBoolean("need_show_portfolio_bubble_my_shop", false);
                break;
            case ("brand_story"):
                persisted.putBoolean("need_show_portfolio_bubble_brand_story", false);
                break;
            case ("create_work_for_example"):
                persisted.putBoolean("need_show_portfolio_bubble_create_work_for_example", false);
                // Finishing the create_work_for_example bubble also turns off the brand_story
                // bubble.
                persisted.putBoolean("need_show_portfolio_bubble_brand_story", false);
                break;
            case ("master_shop"):
                persisted.putBoolean("need_show_portfolio_bubble_master_shop", false);
                break;
        }
    }

    public static void setSkipLoyaltyGradeOnce(boolean b) {
        persisted.putBoolean("skip_loyalty_grade_once", b);
    }

    public static void setUserDataWasChanged(Context context, boolean b) {
        SharedPreferences preferences = context.getSharedPreferences(Utils.md5("settings"), Context.MODE_PRIVATE);
        preferences.edit().putBoolean(USER_DATA_WAS_CHANGED, b).apply();
    }
    /**
     * Runs once: removing auth_time makes getAuthTime return 0, and the flag is then stored false
     * so later calls return early.
     */
    public static void cleanIfNeeded() {
        // The default is true, so the first start after an install also cleans.
        if (!persisted.getBoolean("need_clean_settings_data", true)) {
            return;
        }
        persisted.remove("auth_time");
        persisted.putBoolean("need_clean_settings_data", false);
    }

    public static void isStarted() {
        // A read-then-write increment with the value passed before the key; getAppRuns reads this
        // count.
        persisted.putInt(persisted.getInt("running_count", 0) + 1, "running_count");
    }

    public static void userDataWasChanged(Context context, boolean value) {
        setUserDataWasChanged(context, value);
    }

    /**
     * Reads USER_DATA_WAS_CHANGED from the md5-named file that setUserDataWasChanged and its
     * aliases write; false when it was never set.
     */
    public static boolean needLogout(Context context) {
        return context.getSharedPreferences(Utils.md5("settings"), Context.MODE_PRIVATE)
                .getBoolean(USER_DATA_WAS_CHANGED, false);
    }

    public static void forceShowAuthFragment(Context context, boolean value) {
        setForceShowAuthDialog(context, value);
    }

    public static void setForceShowFragmentLogin(Context context, boolean value) {
        setForceShowAuthDialog(context, value);
    }

    /**
     * Writes the JUST_LOGOUT flag through setJustLogout.
     */
    public static void setModalShown(Context context, boolean value) {
        setJustLogout(context, value);
    }

    public static void saveFirstRunTime(long time) {
        persisted.putLong(time, "first_run_time");
    }

    /**
     * A saved time of 0 or less counts as not saved.
     */
    public static boolean isSaveFirstRunTime() {
        return persisted.getLong("first_run_time", 0) > 0;
    }

    public static boolean isServerNotifiedGooglePlayServicesNotAvailable() {
        return persisted.getBoolean("server_notified_google_play_services_not_available", false);
    }

    public static void saveServerNotifiedGooglePlayServicesNotAvailable() {
        persisted.putBoolean("server_notified_google_play_services_not_available", true);
    }

    public static String getHuaweiToken() {
        return persisted.getString("huawei_token", "");
    }

    public static void setHuaweiToken(String token) {
        persisted.putString("huawei_token", token);
    }

    /**
     * The stored locale, else the first language_codes entry that starts with the system
     * language, else ru_RU for the Russian-like languages, else en_US.
     */
    public static String getDeviceId() {
        // Reads the platform ANDROID_ID through the static context.
        return android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * The first language_codes entry in array order wins. Example: system language uk with no
     * entry starting with uk gives ru_RU, while fr with no match gives en_US.
     */
    public static String getLocale() {
        String language = java.util.Locale.getDefault().getLanguage();
        String result = null;
        for (String item : context.getResources().getStringArray(ru.zentevia.R.array.language_codes)) {
            if (item.startsWith(language)) {
                result = item;
                break;
            }
        }
        if (result == null && java.util.Arrays.asList(RU_LOCALES).contains(language)) {
            result = "ru_RU";
        }
        return persisted.getString("server_api_locale", result == null ? "en_US" : result);
    }

    // Members the callers use under these names.

    public static boolean isNeededShowAfterShopCreatingGuide() {
        return persisted.getBoolean(NEED_SHOWING_AFTER_CREATING_SHOP_GUIDE_DIALOG, false);
    }

    public static void needShowAfterShopCreatingGuide(boolean needed) {
        setNeedShowingShopGuideDialog(needed);
    }

    /** Seconds; the same date getNextReviewDialogDate reads. */
    public static long getShowDateNextMarketReviewDialog() {
        return getNextReviewDialogDate();
    }

    /**
     * Stores seconds under the key that getNextReviewDialogDate reads.
     */
    public static void setShowMarketReviewDialog(long dateSeconds) {
        persisted.putLong(dateSeconds, "date_next_show_review_dialog");
    }

    public static void setDialogReviewState(int state) {
        persisted.putInt(state, "dialog_review_state");
    }

    /** A next-show date has been set and is due, as CollageFragment checks before the prompt. */
    public static boolean isMarketReviewEnabled() {
        // Without the non-zero check, an unset date would always count as due, since any current
        // time exceeds 0 - 3600.
        return getNextReviewDialogDate() != 0L && isReviewDialogDue();
    }

    public static boolean isFirstStepCartHelpShown() {
        return persisted.getBoolean("first_step_cart_help_shown", false);
    }

    /**
     * No method here sets this flag back to false.
     */
    public static void markFirstStepCartHelpShown() {
        persisted.putBoolean("first_step_cart_help_shown", true);
    }

    /** How many times the app has started (counted by isStarted). */
    public static int getAppRuns() {
        return persisted.getInt("running_count", 0);
    }

    /**
     * Another alias that writes USER_DATA_WAS_CHANGED to the md5-named file.
     */
    public static void setUserDataChanged(Context context, boolean value) {
        setUserDataWasChanged(context, value);
    }
}
