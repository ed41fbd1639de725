/*
 * Context helpers for the UI: the install-state check, screen width and dp-to-pixel conversion,
 * theme attribute lookup, showing and hiding the soft keyboard, opening links in given packages or
 * the store, and toasts. Each is a separate static method that takes the Context as its first or
 * second argument. Several link helpers catch a failed start and fall back to a broader intent or
 * to a short toast. The toast helpers do nothing for a null Context.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public abstract class AppUiUtils {

    /**
     * Returns true only when the package's last update time equals its first install time, meaning
     * no update since install. A null context, a null PackageInfo or a NameNotFoundException all
     * give false.
     */
    public static final boolean isFirstInstall(Context $this$isFirstInstall) {
        boolean z;
        if ($this$isFirstInstall != null) {
            try {
                PackageManager packageManager = $this$isFirstInstall.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo($this$isFirstInstall.getPackageName(), 0);
                if (packageInfo != null) {
                    if (packageInfo.lastUpdateTime == packageInfo.firstInstallTime) {
                        z = true;
                    } else {
                        z = false;
                    }
                    return z;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return false;
    }

    /**
     * The width is in raw pixels from the current display metrics, not in dp.
     */
    public static final int getScreenWidth(Context $this$screenWidth) {
        Resources resources = $this$screenWidth.getResources();
        return resources.getDisplayMetrics().widthPixels;
    }

    /**
     * Scales dp by densityDpi/160 and truncates toward zero. For example, densityDpi 480 and 16 dp
     * give 3.0 × 16 = 48 px. Only an exact 0.0 product with a positive dp is raised to 1.
     */
    public static final int dpToPx(Context $this$dpToPx, float dp) {
        Resources resources = $this$dpToPx.getResources();
        float value = resources.getDisplayMetrics().densityDpi / 160.0f * dp;
        return (int) (value == 0.0f && dp > 0.0f ? 1.0f : value);
    }

    /**
     * Resolves the theme's selectableItemBackground, following references because of the true
     * flag. Returns its resourceId, which stays at TypedValue's initial 0 when nothing resolves.
     */
    public static final int getThemeAttrResourceId(Context $this$getThemeAttrResourceId) {
        TypedValue resolvedTypedValue = new TypedValue();
        Resources.Theme theme = $this$getThemeAttrResourceId.getTheme();
        theme.resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, resolvedTypedValue, true);
        return resolvedTypedValue.resourceId;
    }

    public static final void hideKeyboard(Context $this$hideKeyboard, View view) {
        // With no view given, an Activity's focused view supplies the window token. For other
        // contexts, or when nothing has focus, nothing is hidden.
        if (view == null && ($this$hideKeyboard instanceof Activity)) {
            view = ((Activity) $this$hideKeyboard).getCurrentFocus();
        }
        if (view != null) {
            Object serviceInstance = $this$hideKeyboard.getSystemService("input_method");
            InputMethodManager imm = (InputMethodManager) serviceInstance;
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Flag 1 is PackageManager.GET_ACTIVITIES. Any exception, not only NameNotFoundException,
     * counts as not installed.
     */
    public static final boolean isChromeInstalled(Context $this$isChromeInstalled) {
        try {
            $this$isChromeInstalled.getPackageManager().getPackageInfo("com.android.chrome", 1);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens url in a new task, limited to package pkg. Only ActivityNotFoundException is caught,
     * and it shows the string resource notFoundId.
     */
    public static final void openUrlInPackage(int notFoundId, Context $this$openUrlInPackage, String url, String pkg) {
        try {
            Intent zenIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            zenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            zenIntent.setPackage(pkg);
            $this$openUrlInPackage.startActivity(zenIntent);
        } catch (ActivityNotFoundException e) {
            showShortToastRes($this$openUrlInPackage, notFoundId);
        }
    }

    /**
     * Starts the launch intent of the fixed own package. Any exception shows a short toast built
     * from a fixed string resource.
     */
    public static final void launchOwnApp(Context $this$launchOwnApp) {
        try {
            PackageManager packageManager = $this$launchOwnApp.getPackageManager();
            $this$launchOwnApp.startActivity(packageManager.getLaunchIntentForPackage("ru.zentevia.zhurnal"));
        } catch (Exception e) {
            String string = $this$launchOwnApp.getString(2131952989);
            showShortToast($this$launchOwnApp, string);
        }
    }

    /**
     * Tries the store's market: link first, and retries with the web link if that start throws.
     * The second start is outside any try, so its failure reaches the caller.
     */
    public static final void openMarketListing(Context $this$openMarketListing) {
        try {
            Uri parse = Uri.parse("market://details?id=ru.zentevia.zhurnal&utm_source=app&utm_medium=mobile_banner&utm_campaign=android_app");
            Intent i = new Intent("android.intent.action.VIEW", parse);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            $this$openMarketListing.startActivity(i);
        } catch (Exception e) {
            Uri parse2 = Uri.parse("http://play.google.com/store/apps/details?id=ru.zentevia.zhurnal&utm_source=app&utm_medium=mobile_banner&utm_campaign=android_app");
            Intent i2 = new Intent("android.intent.action.VIEW", parse2);
            i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            $this$openMarketListing.startActivity(i2);
        }
    }

    public static final void showKeyboard(Context $this$showKeyboard, View view) {
        if (view != null) {
            // Focus is requested first so the keyboard opens for this view.
            view.requestFocus();
        }
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        Object serviceInstance = $this$showKeyboard.getSystemService("input_method");
        ((InputMethodManager) serviceInstance).showSoftInput(view, 1);
    }

    public static final void shareToPinterest(Context $this$shareToPinterest, String url, String imageUrl, String description) {
        // Each null url, imageUrl or description becomes an empty query value, so all three
        // parameters are always present.
        Uri uri = Uri.parse("https://www.pinterest.com/pin/create/button/").buildUpon().appendQueryParameter("url", url == null ? "" : url).appendQueryParameter("media", imageUrl == null ? "" : imageUrl).appendQueryParameter("description", description == null ? "" : description).build();
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NEW_TASK is added only for non-Activity contexts, because they need it to start an
        // activity.
        if (!($this$shareToPinterest instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Only a copy is limited to the app's package, so the unrestricted intent stays
            // available for the fallback. The toast shows only when neither start finds an
            // activity.
            $this$shareToPinterest.startActivity(new Intent(intent).setPackage("com.pinterest"));
        } catch (ActivityNotFoundException e) {
            try {
                $this$shareToPinterest.startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                showShortToastRes($this$shareToPinterest, 2131953492);
            }
        }
    }

    public static final void startIntentSafely(Context $this$startIntentSafely, Intent intent, ResolveInfo resolveInfo) {
        // A class name in resolveInfo pins the exact component. A package name alone only limits
        // the package, and with neither the intent is left as given.
        ActivityInfo activityInfo = resolveInfo == null ? null : resolveInfo.activityInfo;
        if ((activityInfo == null ? null : activityInfo.name) != null) {
            intent.setClassName(activityInfo.packageName, activityInfo.name);
        } else if ((activityInfo != null ? activityInfo.packageName : null) != null) {
            intent.setPackage(activityInfo.packageName);
        }
        try {
            $this$startIntentSafely.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Component and package are cleared before wrapping so the chooser lists every
            // handler, not just the one that failed.
            intent.setComponent(null);
            intent.setPackage(null);
            Intent shareIntent = Intent.createChooser(intent, null);
            if (!($this$startIntentSafely instanceof Activity)) {
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                $this$startIntentSafely.startActivity(shareIntent);
            } catch (ActivityNotFoundException e2) {
                showShortToastRes($this$startIntentSafely, 2131953492);
            }
        }
    }

    /**
     * Long toast of a string resource; a null context shows nothing.
     */
    public static final void showLongToastRes(Context $this$showLongToastRes, int res) {
        if ($this$showLongToastRes != null) {
            String string = $this$showLongToastRes.getString(res);
            Toast.makeText($this$showLongToastRes, string, Toast.LENGTH_LONG).show();
        }
    }

    public static final void showShortToastRes(Context $this$showShortToastRes, int res) {
        // A null context is ignored; otherwise the string is resolved and handed to
        // showShortToast.
        if ($this$showShortToastRes != null) {
            String string = $this$showShortToastRes.getString(res);
            showShortToast($this$showShortToastRes, string);
        }
    }

    public static final void showShortToast(Context $this$showShortToast, String text) {
        if ($this$showShortToast != null) {
            Toast.makeText($this$showShortToast, text, Toast.LENGTH_SHORT).show();
        }
    }
}
