/*
 * Maps the package names of share target apps to string resources naming those apps for analytics.
 * A static block indexes every constant by its package into MAP when the class loads, and lookups
 * use exact package strings. Several packages share one string, for example three packages for VK
 * and three for the memo app, so events from them are reported under one name.
 */
package ru.zentevia.seo.analytics;

import androidx.annotation.StringRes;
import androidx.collection.ArrayMap;

import ru.zentevia.R;

enum AppsForShare {
    WHATS_APP("com.whatsapp", R.string.share_app_whats_app),
    VIBER("com.viber.voip", R.string.share_app_viber),
    VK("com.vkontakte.android", R.string.share_app_vkontakte),
    VK_2("com.perm.kate", R.string.share_app_vkontakte),
    VK_3("com.perm.kate_new_3", R.string.share_app_vkontakte),
    FACEBOOK("com.facebook.katana", R.string.share_app_facebook),
    FACEBOOK_2("com.facebook.orca", R.string.share_app_facebook),
    PINTEREST("com.pinterest", R.string.share_app_pinterest),
    OK("ru.ok.android", R.string.share_app_odnoklassniki),
    TWITTER("com.twitter.android", R.string.share_app_twitter),
    COPY_LINK("ru.zentevia.copy", R.string.share_app_copy_link),
    GOOGLE_PLUS("com.google.android.apps.plus", R.string.share_app_google_plus),
    MAIL_RU("ru.mail.mailapp", R.string.share_app_post_mail_ru),
    MAIL_RU_2("ru.mail", R.string.share_app_post_mail_ru),
    MY_WORLD_MAIL_RU("ru.mail.my", R.string.share_app_world_mail_ru),
    MEMO("com.sec.android.app.memo", R.string.share_app_memo),
    MEMO_2("com.samsung.android.app.memo", R.string.share_app_memo),
    MEMO_3("com.sec.android.widgetapp.diotek.smemo", R.string.share_app_memo),
    GOOGLE_DOCS("com.google.android.apps.docs", R.string.share_app_google_docs),
    EVERNOTE("com.evernote", R.string.share_app_evernote),
    EMAIL("com.android.email", R.string.share_app_email),
    GMAIL("com.google.android.gm", R.string.share_app_gmail);

    private final String packageName;
    private final int stringId;
    /**
     * Filled once from values() in the static block below and only read afterwards.
     */
    private static final ArrayMap<String, AppsForShare> MAP = new ArrayMap<>();

    static {
        for (AppsForShare appsForShare : AppsForShare.values()) {
            MAP.put(appsForShare.packageName, appsForShare);
        }
    }

    AppsForShare(String packageName, @StringRes int stringId) {
        this.packageName = packageName;
        this.stringId = stringId;
    }

    protected static boolean isContainsApplication(String appName) {
        // Matching is exact: a package not listed here, even one that begins with a listed name,
        // returns false.
        return MAP.containsKey(appName);
    }

    protected static int getPackageString(String appName) {
        // Returns a string resource id. For an unlisted package MAP.get returns null and this
        // throws, so callers check isContainsApplication first, as sendShare does.
        return MAP.get(appName).stringId;
    }
}
