/*
 * Keeps the app's persistent flags, counters, timestamps and version markers behind static getters
 * and setters, along with a few checks against hard-coded expiry dates and some device facts. init
 * must run first, because it stores the Context and creates the Persisted store that nearly every
 * accessor reaches through persisted(), and the version checks read that Context too. The methods
 * that take a Context instead open the preferences file named by Utils.md5(PREFERENCIES_NAME)
 * directly, so they work without init. Version markers come in pairs: a save method writes the
 * current version name, and a check method splits the stored and current names on dots and
 * compares their leading parts to decide whether a one-off screen should show.
 */
package ru.zentevia.persisted;

import android.content.Context;
import android.os.Build;
import android.provider.Settings.Secure;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.zentevia.dao.PaymentVariant;
import ru.zentevia.push.FcmPushUtils;
import ru.zentevia.utils.ext.ContextExtKt;

/**
 * Хранилище переменных приложения
 */
public class Settings {

    /**
     * Hashed with Utils.md5 to name the preferences file that the Context-taking methods below
     * open with Context.MODE_PRIVATE.
     */
    public static final String PREFERENCIES_NAME = "settings";
    /**
     * Key for the chosen API locale; getLocale() and getLocale(Context, String) both fall back to
     * getDefaultLocale when it is absent.
     */
    private static final String LOCALE = "server_api_locale";
    /**
     * Set by init and read by getLocale, getDeviceId and every version check, so those calls need
     * init to have run first; before that this is null.
     */
    private static Context context;
    private static Persisted persisted;

    /**
     * Most keys are prefixed with the canonical class name so they cannot clash with plainly named
     * keys such as AUTH_TIME; changing a key string orphans any value already stored under the old
     * one.
     */
    public static final String QUEST_STEP = Settings.class.getCanonicalName() + ".QUEST_STEP";
    public static final String QUEST_EGG_TAKEN = Settings.class.getCanonicalName() + ".QUEST_EGG_TAKEN";
    public static final String QUEST_CAKE_TAKEN = Settings.class.getCanonicalName() + ".QUEST_CAKE_TAKEN";
    public static final String SHOW_QUEST_AFTER_AUTH = Settings.class.getCanonicalName() + ".SHOW_QUEST_AFTER_AUTH";
    public static final String AUTH_TIME = "auth_time";

    public static final String PASSWORD_WAS_CHANGED = Settings.class.getCanonicalName() + ".PASSWORD_WAS_CHANGED";
    public static final String EMAIL_WAS_CHANGED = Settings.class.getCanonicalName() + ".EMAIL_WAS_CHANGED";
    public static final String LOGIN_WAS_CHANGED = Settings.class.getCanonicalName() + ".LOGIN_WAS_CHANGED";
    public static final String USER_DATA_WAS_CHANGED = Settings.class.getCanonicalName() + "USER_DATA_WAS_CHANGED";

    private static final String CURRENCY_FIRST_LOADING = Settings.class.getCanonicalName() + ".CURRENCY_FIRST_LOADING";
    private static final String JUST_LOGOUT = Settings.class.getCanonicalName() + ".JUST_LOGOUT";
    private static final String SECURITY_MESSAGE = Settings.class.getCanonicalName() + ".SECURITY_MESSAGE";
    private static final String FORCE_SHOW_AUTH_DIALOG = Settings.class.getCanonicalName() + ".FORCE_SHOW_AUTH_DIALOG";
    private static final String CLEAR_FEED_NEWS_CASH = Settings.class.getCanonicalName() + ".CLEAR_FEED_NEWS_CASH";
    private static final String PAYMENT_VARIANTS = Settings.class.getCanonicalName() + ".PAYMENT_VARIANTS";
    private static final String APP_METRICA_DEVICE_ID = Settings.class.getCanonicalName() + ".APP_METRICA_DEVICE_ID";
    private static final String LAST_CHECK_APP_UPDATE = Settings.class.getCanonicalName() + ".LAST_CHECK_APP_UPDATE";
    private static final String NEED_SHOWING_NOT_CONFIRMED_EMAIL_DIALOG = Settings.class.getCanonicalName() + ".NEED_SHOWING_NOT_CONFIRMED_EMAIL_DIALOG";
    private static final String NEED_SHOWING_AFTER_CREATING_SHOP_GUIDE_DIALOG = Settings.class.getCanonicalName() + ".NEED_SHOWING_AFTER_CREATING_SHOP_GUIDE_DIALOG";
    private static final String NEED_SHOWING_PHONE_BINDING_SCREEN = Settings.class.getCanonicalName() + ".NEED_SHOWING_PHONE_BINDING_SCREEN";
    private static final String SHOW_PUSH_REQUEST_DIALOG = Settings.class.getCanonicalName() + ".SHOW_PUSH_REQUEST_DIALOG";

    /**
     * Parsed with the pattern dd.MM.yyyy by the matching is...Expired method; a string that fails
     * to parse makes that method report expired.
     */
    private static final String VALENTINE_DAY_EXPIRE_DATE = "6.02.2020";
    private static final String DEFENDER_FATHERLAND_DAY_EXPIRE_DATE = "23.02.2020";

    private static final String BIG_SALE_EXPIRE_DATE = "25.11.2019";
    private static final String ANNOUNCMENT_EXPIRE_DATE = "22.11.2022";
    private static final String QUEST_EXPIRE_DATE = "6.05.2019";
    private static final String NEW_YEAR_CALENDAR_EXPIRE_DATE = "1.01.2020";

    /**
     * Languages whose users get ru_RU when the device language has no entry in the language_codes
     * resource.
     */
    private static String[] RU_LOCALES = new String[]{"ru", "uk", "be", "kk"};

    /**
     * Must run before any method that uses persisted() or context; calling it again replaces both
     * with a fresh Persisted bound to the new name.
     */
    public static void init(Context context, String name) {
        Settings.context = context;
        persisted = new Persisted();
        persisted.init(context, name);

    }

    public static boolean isNewYearCalendarExpired() {
        // The pattern has no time zone, so the date parses as midnight in the device's default
        // zone, and the check turns true from that instant on.
        SimpleDateFormat sdf =
                new SimpleDateFormat("dd.MM.yyyy");

        Date date;
        try {
            date = sdf.parse(NEW_YEAR_CALENDAR_EXPIRE_DATE);
            long now = System.currentTimeMillis();
            return now > date.getTime();
        } catch (ParseException e) {
            //do nothing
        }
        // Reached only when parsing fails, in which case the calendar is treated as expired.
        return true;
    }

    /**
     * Same rule as isNewYearCalendarExpired: true once the current time passes midnight of the
     * stored date, and also true if that date cannot be parsed.
     */
    public static boolean isValentineDayExpired() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        try {
            Date d=sdf.parse(VALENTINE_DAY_EXPIRE_DATE);
            long now = System.currentTimeMillis();
            return now > d.getTime();
        } catch (ParseException e) {
            //do nothing
        }
        return true;
    }

    /**
     * Same expiry rule as the other date checks, applied to DEFENDER_FATHERLAND_DAY_EXPIRE_DATE.
     */
    public static boolean isDefenderFatherlandDayExpired() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        try {
            Date d=sdf.parse(DEFENDER_FATHERLAND_DAY_EXPIRE_DATE);
            long now = System.currentTimeMillis();
            return now > d.getTime();
        } catch (ParseException e) {
            //do nothing
        }
        return true;
    }

    /**
     * Returns a fixed literal, not the version read from the package the way the version checks
     * below do.
     */
    public static String getAppVersion() {
        return "2.13.0";
    }


    public static void needShowPhoneBindingScreen(boolean needed) {
        persisted().put(Settings.NEED_SHOWING_PHONE_BINDING_SCREEN, needed);
    }

    public static void needShowAfterShopCreatingGuide(boolean needed) {
        persisted().put(Settings.NEED_SHOWING_AFTER_CREATING_SHOP_GUIDE_DIALOG, needed);
    }

    public static void needShowNotConfirmedEmailDialog(boolean needed) {
        persisted().put(Settings.NEED_SHOWING_NOT_CONFIRMED_EMAIL_DIALOG, needed);
    }

    /**
     * One-way flag: nothing in this class sets it back to false, so isPushRequestDialogShown stays
     * true once this is called.
     */
    public static void setPushRequestDialogAsShown() {
        persisted().put(Settings.SHOW_PUSH_REQUEST_DIALOG, true);
    }

    public static boolean isPushRequestDialogShown() {
        return persisted().getBoolean(Settings.SHOW_PUSH_REQUEST_DIALOG, false);
    }

    public static void saveAppMetricaDeviceId(String deviceId) {
        persisted().put(Settings.APP_METRICA_DEVICE_ID, deviceId);
    }

    public static String getAppMetricaDeviceId() {
        // An empty string means no id has been saved yet.
        return persisted().getString(Settings.APP_METRICA_DEVICE_ID, "");
    }

    public static boolean isNeededShowPhoneBindingScreen() {
        return persisted().getBoolean(Settings.NEED_SHOWING_PHONE_BINDING_SCREEN, false);
    }

    public static boolean isNeededShowAfterShopCreatingGuide() {
        return persisted().getBoolean(Settings.NEED_SHOWING_AFTER_CREATING_SHOP_GUIDE_DIALOG, false);
    }

    public static boolean isNeededShowNotConfirmedEmailDialog() {
        return persisted().getBoolean(Settings.NEED_SHOWING_NOT_CONFIRMED_EMAIL_DIALOG, false);
    }

    /**
     * Reads from the Persisted store, so init must have run; the default locale is computed on
     * every call, even when a stored value exists.
     */
    public static String getLocale() {
        return persisted().getString(LOCALE, getDefaultLocale(context));
    }

    /**
     * Возвращаем наиболее близкий локаль к установленному в системе,
     * при отсутствии точного соответствия
     * отдаёт ru_RU в случае нахождения в списке "russian-like_languages",
     * иначе фоллбэк идет на en_US
     */
    private static String getDefaultLocale(Context context) {
        // Language code only, such as uk on a Ukrainian device, without the country part.
        String currentLocale = Locale.getDefault().getLanguage();
        String[] locales = context.getResources()
                .getStringArray(ru.zentevia.R.array.language_codes);
        String result = null;
        // Takes the first resource entry that starts with the language, so the order in
        // language_codes decides between entries that share a language.
        for (String item : locales) {
            if (item.startsWith(currentLocale)) {
                result = item;
                break;
            }
        }
        // Example: with a device language of kk and no entry starting with kk, this loop finds kk
        // in RU_LOCALES and yields ru_RU; a language of fr that is in neither list yields en_US.
        if (result == null) {
            for (String item : RU_LOCALES) {
                if (item.equals(currentLocale)) {
                    result = "ru_RU";
                    break;
                }
            }
        }
        return result == null ? "en_US" : result;
    }

    public static void savePaymentVariants(List<PaymentVariant> paymentVariantList) {
        // The TypeToken keeps the element type PaymentVariant so that getPaymentVariants can
        // rebuild the same list from the JSON.
        Type listType = new TypeToken<List<PaymentVariant>>(){}.getType();
        Gson gson = new Gson();
        String paymentVariantsJson = gson.toJson(paymentVariantList, listType);
        // The whole list is stored as one JSON string, so each save replaces the previous list
        // entirely.
        persisted().put(Settings.PAYMENT_VARIANTS, paymentVariantsJson);
    }

    public static List<PaymentVariant> getPaymentVariants() {
        Type listType = new TypeToken<List<PaymentVariant>>(){}.getType();
        Gson gson = new Gson();
        String versionsJsonString =
                persisted().getString(Settings.PAYMENT_VARIANTS, "");
        // When no JSON is stored yet, this returns a new empty list rather than null.
        if (versionsJsonString.isEmpty()) {
            return new ArrayList<>();
        }
        return gson.fromJson(versionsJsonString, listType);
    }

    public static boolean showQuestAfterAuth() {
        return persisted().getBoolean(SHOW_QUEST_AFTER_AUTH, false);
    }

    public static void setShowQuestAfterAuth(boolean show) {
        persisted().put(SHOW_QUEST_AFTER_AUTH, show);
    }

    /**
     * Reads the locale from the preferences file named by the md5 of preferenciesName, so it can
     * be used before init, though context still supplies the fallback.
     */
    public static String getLocale(Context context, String preferenciesName) {
        return context.getSharedPreferences(Utils.md5(preferenciesName), Context.MODE_PRIVATE)
                .getString(LOCALE, getDefaultLocale(context));
    }

    /**
     * apply updates the in-memory value at once and writes to disk in the background; needLogout
     * reads this same flag.
     */
    public static void userDataWasChanged(Context context, boolean value) {
        context.getSharedPreferences(Utils.md5(PREFERENCIES_NAME), Context.MODE_PRIVATE).edit()
                .putBoolean(USER_DATA_WAS_CHANGED, value).apply();
    }

    public static void forceShowAuthFragment(Context context, boolean value) {
        context.getSharedPreferences(Utils.md5(PREFERENCIES_NAME), Context.MODE_PRIVATE).edit()
                .putBoolean(FORCE_SHOW_AUTH_DIALOG, value).apply();
    }

    public static boolean needForceShowingAuthFragment(Context context) {
        return context.getSharedPreferences(Utils.md5(PREFERENCIES_NAME), Context.MODE_PRIVATE)
                .getBoolean(FORCE_SHOW_AUTH_DIALOG, false);
    }

    /**
     * Returns the flag set by userDataWasChanged, or false when it was never set.
     */
    public static boolean needLogout(Context context) {
        return context.getSharedPreferences(Utils.md5(PREFERENCIES_NAME), Context.MODE_PRIVATE)
                .getBoolean(USER_DATA_WAS_CHANGED, false);
    }

    public static String getSecurityMessage(Context context) {
        return context.getSharedPreferences(Utils.md5(PREFERENCIES_NAME), Context.MODE_PRIVATE)
                .getString(SECURITY_MESSAGE, "");
    }

    public static void setSecurityMessage(Context context, String message) {
        context.getSharedPreferences(Utils.md5(PREFERENCIES_NAME), Context.MODE_PRIVATE).edit()
                .putString(SECURITY_MESSAGE, message).apply();
    }

    /**
     * Paired with setLogouted; false until that sets it.
     */
    public static boolean justLogout(Context context) {
        return context.getSharedPreferences(Utils.md5(PREFERENCIES_NAME), Context.MODE_PRIVATE)
                .getBoolean(JUST_LOGOUT, false);
    }

    public static void setLogouted(Context context, boolean value) {
        context.getSharedPreferences(Utils.md5(PREFERENCIES_NAME), Context.MODE_PRIVATE).edit()
                .putBoolean(JUST_LOGOUT, value).apply();
    }

    public static void setLocale(String locale) {
        persisted().put(LOCALE, locale);
    }

    /**
     * Returns the static store without checking it, so every caller depends on init having run.
     */
    private static Persisted persisted() {
        return persisted;
    }

    private static final String SERVER_NOTIFIED_GOOGLE_PLAY_SERVICES_NOT_AVAILABLE
            = "server_notified_google_play_services_not_available";

    /**
     * Проверка оповещен ли сервер об отсутствии Google Play Services на данном устройстве
     *
     * @return true - сервер уже оповещен,
     * false - еще не оповещен
     */
    public static boolean isServerNotifiedGooglePlayServicesNotAvailable() {
        // Defaults to false, so a fresh install reports that the server has not been notified.
        return persisted().getBoolean(
                SERVER_NOTIFIED_GOOGLE_PLAY_SERVICES_NOT_AVAILABLE, false);
    }

    /**
     * Отметка, что сервер оповещен о недоступности Google Play Services
     */
    public static void saveServerNotifiedGooglePlayServicesNotAvailable() {
        persisted().put(SERVER_NOTIFIED_GOOGLE_PLAY_SERVICES_NOT_AVAILABLE, true);
    }

    /**
     * Очистка отметки о недоступности Google Play Services
     */
    public static void clearServerNotifiedGooglePlayServicesNotAvailable() {
        // Stores false rather than removing the key; the getter treats both the same way.
        persisted().put(SERVER_NOTIFIED_GOOGLE_PLAY_SERVICES_NOT_AVAILABLE, false);
    }


    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Uses the static context, so init must have run.
     */
    public static String getDeviceId() {
        return Secure.getString(context.getContentResolver(),
                Secure.ANDROID_ID);
    }

    private static final String FIRST_STEP_CART_HELP_SHOWN = "first_step_cart_help_shown";


    public static boolean isFirstStepCartHelpShown() {
        return persisted().getBoolean(Settings.FIRST_STEP_CART_HELP_SHOWN, false);
    }

    public static void markFirstStepCartHelpShown() {
        persisted().put(FIRST_STEP_CART_HELP_SHOWN, true);
    }


    // версия приложения, для которой показывалась презентация
    private static final String PRESENTATION_VERSION_NAME =
            "presentation_version_name";

    /**
     * Skips the write when the version name is null or empty, leaving any earlier stored name in
     * place; isMajorVersion compares against what this saves.
     */
    public static void saveAppVersionName() {
        final String appVersionName = ContextExtKt.getAppVersionName(context);
        if (appVersionName != null && !appVersionName.isEmpty()) {
            persisted().put(PRESENTATION_VERSION_NAME, appVersionName);
        }
    }

    /**
     * @return true, если сохранённая версия отличается от текущей в первых двух числах
     */
    private static boolean isMajorVersion() {
        // A missing current version name skips the comparison and falls through to true.
        final String currentVersionName = ContextExtKt.getAppVersionName(context);
        if (currentVersionName != null && !currentVersionName.isEmpty()) {
            String oldVersionName = persisted().getString(PRESENTATION_VERSION_NAME, "");
            // Nothing saved yet counts as a new major version.
            if (oldVersionName.isEmpty()) {
                return true;
            }
            String[] oldVersionCodes = oldVersionName.split("\\.");
            String[] currentVersionCodes = currentVersionName.split("\\.");
            // Example: a stored 3.4.0 and a current 3.4.7 match on the first two parts and give
            // false; a current 3.5.0 gives true, as does any name with fewer than two parts.
            if (oldVersionCodes.length >= 2 && currentVersionCodes.length >= 2 &&
                    oldVersionCodes[0].equals(currentVersionCodes[0]) &&
                    oldVersionCodes[1].equals(currentVersionCodes[1])) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAnnouncmentExpired() {
        // Same expiry rule as the other date checks, applied to ANNOUNCMENT_EXPIRE_DATE.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        try {
            Date d = sdf.parse(ANNOUNCMENT_EXPIRE_DATE);
            long now = System.currentTimeMillis();
            return now > d.getTime();
        } catch (ParseException e) {
            //nothing
        }
        return true;
    }

    public static boolean isLastCheckUpdateTimeExpired() {
        // With no stored time the default is zero, so the difference spans the whole epoch and the
        // method returns true on first use.
        long date = persisted().getLong(LAST_CHECK_APP_UPDATE, 0);
        long now = System.currentTimeMillis();
        // Milliseconds in a day; the product fits in an int before it is widened to long.
        long day = 24 * 60 * 60 * 1000;
        // Integer division counts whole days only. Example: a check 5.9 days ago gives 5 and
        // returns false, while one 6.0 days ago gives 6 and returns true.
        int delta = (int) ((now - date) / day);
        return delta > 5;
    }

    public static void markLastCheckUpdateTime() {
        persisted().put(LAST_CHECK_APP_UPDATE, System.currentTimeMillis());
    }


    //анонс о новых фишках приложения
    private static final String ANNOUNCMENT_VERSION_UPDATE_NAME =
            "announcment_version_name";

    public static void saveAppVersionNameForAnnouncement() {
        final String appVersionName = ContextExtKt.getAppVersionName(context);
        if (appVersionName != null && !appVersionName.isEmpty()) {
            persisted().put(ANNOUNCMENT_VERSION_UPDATE_NAME, appVersionName);
        }
    }

    /**
     * Storing an empty string makes isNewVersionForAnnouncement return true on its next call.
     */
    public static void clearAppVersionNameForAnnouncement() {
        persisted().put(ANNOUNCMENT_VERSION_UPDATE_NAME, "");
    }

    private static boolean isNewVersionForAnnouncement() {
        final String currentVersionName = ContextExtKt.getAppVersionName(context);
        if (currentVersionName != null && !currentVersionName.isEmpty()) {
            String oldVersionName = persisted().getString(ANNOUNCMENT_VERSION_UPDATE_NAME, "");
            if (oldVersionName.isEmpty()) {
                return true;
            }
            String[] oldVersionCodes = oldVersionName.split("\\.");
            String[] currentVersionCodes = currentVersionName.split("\\.");
            // Unlike isMajorVersion, the first three parts must all match, so any patch change
            // counts as new. Example: a stored 3.4.0 and a current 3.4.1 give true, and names with
            // fewer than three parts also give true.
            if (oldVersionCodes.length >= 3 && currentVersionCodes.length >= 3 &&
                    oldVersionCodes[0].equals(currentVersionCodes[0]) &&
                    oldVersionCodes[1].equals(currentVersionCodes[1]) &&
                    oldVersionCodes[2].equals(currentVersionCodes[2])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Has a side effect: for a new version whose announcement date has passed, it saves the
     * current version, so later calls return false without checking the date again.
     */
    public static boolean canShowAnnouncment() {
        if (isNewVersionForAnnouncement()) {
            if (!isAnnouncmentExpired()) {
                return true;
            }
            markAnnouncmentAsShown();
            return false;
        }

        return false;
    }

    /**
     * Saves the current version name as the announcement marker, which makes
     * isNewVersionForAnnouncement false until the version changes.
     */
    public static void markAnnouncmentAsShown() {
        saveAppVersionNameForAnnouncement();
    }

    private static final String ZENTEVIA_APP_VERSION_NAME = "zentevia_app_version_name";

    /**
     * Сохранение текущей версии приложения
     */
    public static void markAppVersionUpdated() {
        // Skips the write when the name is null or empty; isAppVersionJustUpdated also returns
        // true for a missing name, so it keeps reporting an update in that case.
        final String currentVersionName = ContextExtKt.getAppVersionName(context);
        if (currentVersionName != null && !currentVersionName.isEmpty()) {
            persisted().put(ZENTEVIA_APP_VERSION_NAME, currentVersionName);
        }
    }

    /**
     * Проверка, было ли обновление приложения после
     * последнего сохранения настроечных данных
     *
     * @return - true если версия приложения изменилась и
     * false если не изменилась версия
     */
    public static boolean isAppVersionJustUpdated() {
        // Uses the same three-part rule as isNewVersionForAnnouncement, but compares against the
        // marker written by markAppVersionUpdated.
        final String currentVersionName = ContextExtKt.getAppVersionName(context);
        if (currentVersionName != null && !currentVersionName.isEmpty()) {
            String lastAppVersionName = persisted().getString(ZENTEVIA_APP_VERSION_NAME, "");
            if (lastAppVersionName.isEmpty()) {
                return true;
            }
            String[] oldVersionCodes = lastAppVersionName.split("\\.");
            String[] currentVersionCodes = currentVersionName.split("\\.");
            if (oldVersionCodes.length >= 3 && currentVersionCodes.length >= 3 &&
                    oldVersionCodes[0].equals(currentVersionCodes[0]) &&
                    oldVersionCodes[1].equals(currentVersionCodes[1]) &&
                    oldVersionCodes[2].equals(currentVersionCodes[2])) {
                return false;
            }
        }
        return true;
    }

    public static boolean canShowPresentation() {
        // The stored code defaults to 0, so before markPresentationAsShown any positive current
        // code passes this part.
        final int sharedPreferencesVersionCode = persisted().getInt("presentation_version_code", 0);
        // All three conditions must hold: the stored code is below the current version code, the
        // first two parts of the version name differ from the ones saveAppVersionName stored, and
        // the phone binding screen is not pending.
        return sharedPreferencesVersionCode < ContextExtKt.getAppVersionCode(context) && isMajorVersion() && !isNeededShowPhoneBindingScreen();
    }

    /**
     * Writes only the version code; isMajorVersion depends on saveAppVersionName being called
     * separately.
     */
    public static void markPresentationAsShown() {
        persisted().put("presentation_version_code", ContextExtKt.getAppVersionCode(context));
    }
    

    public static int getAppRuns() {
        return persisted().getInt("running_count", 0);
    }

    /**
     * Defaults to true until currencyFirstLoaded writes false.
     */
    public static boolean isCurrenctyFirstLoading() {
        return persisted().getBoolean(CURRENCY_FIRST_LOADING, true);
    }

    public static void currencyFirstLoaded() {
        persisted().put(CURRENCY_FIRST_LOADING, false);
    }

    /**
     * Reads, increments and writes back running_count, the counter that getAppRuns returns, so
     * each call adds one.
     */
    public static void isStarted() {
        int c = persisted().getInt("running_count", 0);
        c++;
        persisted().put("running_count", c);
    }

    // отключение/включение звука для пуш уведомлений
    private static final String ZENTEVIA_PUSH_SOUND_SETTING = "push_sound";

    /**
     * Обновление настроек звука для пуш уведомлений
     */
    public static void updatePushSoundSettings(boolean soundState) {
        persisted().put(ZENTEVIA_PUSH_SOUND_SETTING, soundState);
    }

    /**
     * Sound is on by default until updatePushSoundSettings stores false.
     */
    public static boolean isPushSoundEnable() {
        return persisted().getBoolean(ZENTEVIA_PUSH_SOUND_SETTING, true);
    }

    // время первого запуска
    private static final String FIRST_RUN_TIME = "first_run_time";

    /**
     * Сохранение первого времени запуска
     */
    public static void saveFirstRunTime(long time) {
        persisted().put(FIRST_RUN_TIME, time);
    }

    /**
     * @return - true, вреия первого запуска уже проставлено,
     * false, вреия первого запуска еще не проставлено
     */
    public static boolean isSaveFirstRunTime() {
        // Treats a saved time of zero or less as not saved, since getFirstRunTime returns 0 when
        // nothing is stored.
        return Settings.getFirstRunTime() > 0;
    }

    /**
     * Получение времени первого запуска
     */
    public static long getFirstRunTime() {
        return persisted().getLong(FIRST_RUN_TIME, 0);
    }

    // показывали ли ватермарк
    private static final String WATERMARK = "has_shown_watermark_message";

    public static void setWatermarkMessageIsShown() {
        persisted().put(WATERMARK, true);
    }

    public static boolean hasShownWatermarkMessage() {
        return persisted().getBoolean(WATERMARK, false);
    }

    // время авторизации
    public static void setAuthTime(long date) {
        // getAuthTime returns 0 when nothing is stored, and cleanIfNeeded can remove this value.
        persisted().put(AUTH_TIME, date);
    }

    public static long getAuthTime() {
        return persisted().getLong(AUTH_TIME, 0);
    }

    // флаг для кнопки back
    private static final String BACK_PRESSED_CAN_NOT_BE_CALLED = "back_pressed_can_not_be_called";

    public static void saveBackPressedCanNotBeCalled() {
        persisted().put(BACK_PRESSED_CAN_NOT_BE_CALLED, true);
    }

    /**
     * Returns the flag that saveBackPressedCanNotBeCalled sets and clearBackPressedCanNotBeCalled
     * resets; false by default.
     */
    public static boolean isBackPressedMustBeCall() {
        return persisted().getBoolean(BACK_PRESSED_CAN_NOT_BE_CALLED, false);
    }

    public static void clearBackPressedCanNotBeCalled() {
        persisted().put(BACK_PRESSED_CAN_NOT_BE_CALLED, false);
    }


    // старый токен Firebase
    private static final String APP_METRIKA_TOKEN = "firebase_old_token";

    public static void saveOldFirebaseToken(String token) {
        persisted().put(APP_METRIKA_TOKEN, token);
    }

    public static String getOldFirebaseToken() {
        // The default comes from FcmPushUtils.getDeviceToken and is evaluated on every call, even
        // when a token is already stored.
        return persisted().getString(APP_METRIKA_TOKEN, FcmPushUtils.getDeviceToken());
    }

    /**
     * Нужно ли очистить кэш ленты новостей
     */
    public static boolean clearFeedNewsCash() {
        // Reads the field directly rather than through persisted(); both refer to the same object,
        // and init must have run.
        return persisted.getBoolean(CLEAR_FEED_NEWS_CASH, false);
    }

    /**
     * Выставление флага очистки кэша ленты новостей
     */
    public static void setClearFeedNewsCash(boolean clearState) {
        persisted.put(CLEAR_FEED_NEWS_CASH, clearState);
    }

    /**
     * Метод принудительной чистки позиризованных данных, если это неоюходимо
     */
    public static void cleanIfNeeded() {
        // Defaults to true, so the very first call on an install removes AUTH_TIME; later calls do
        // nothing until needCleanRatingProperties sets the flag again.
        boolean needClean = persisted().getBoolean("need_clean_settings_data", true);
        if (!needClean) {
            return;
        }
        // Only AUTH_TIME is cleared here, and the flag is then set to false so the removal happens
        // once per request.
        persisted().remove(AUTH_TIME);
        persisted().put("need_clean_settings_data", false);
    }

    /**
     * Принудительное стирание данных, если версия приложения обновилась
     */
    public static void needCleanRatingProperties() {
        // Sets three clean flags when the version has changed; within this class, only
        // need_clean_settings_data is read back, by cleanIfNeeded.
        if (isAppVersionJustUpdated()) {
            persisted().put("need_clean_settings_data", true);
            persisted().put("need_clean_rating_data", true);
            persisted().put("need_clean_user_data", true);
            //после установки флага на принудительную чистку, нужно
            //обновить версию приложений, чтобы не получить цикл из-за чистки
            markAppVersionUpdated();
        }
    }


}
