/*
 * Extension helpers on Context for screen measurement and unit conversion, keyboard control,
 * opening browsers, store pages and social pages, package checks, connectivity gating and toasts.
 * Most launchers build an ACTION_VIEW intent, call startActivity and catch the failure, often
 * falling back to a plainer intent or a toast. The toast overloads are the shared error path:
 * openJournalApp, openBrowser and openLinkInBrowser report failures through toastShort. Many
 * helpers take a nullable Context and do nothing, or return false, when it is null.
 */
package ru.zentevia.core.utils.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.net.toUri
import ru.zentevia.R
import java.util.Locale

fun Context.density() = resources.displayMetrics.density

fun Context.displayWidth(): Int = resources.displayMetrics.widthPixels

fun Context.displayHeight(): Int = resources.displayMetrics.heightPixels

/**
 * Divides the screen width by a number stored as a string resource; if that resource held 1.25, a
 * 1080px wide display would give 864px.
 */
fun Context.drawerWidth(): Int =
    (displayWidth() / stringToDouble(R.string.drawer_width)).toInt()

fun Context.stringToDouble(@StringRes stringRes: Int): Double =
    getString(stringRes).toDouble()

fun Context.dpToPx(dp: Float): Int {
    // densityDpi / 160 gives the scale, e.g. 480dpi gives 3.0, so 10dp becomes 30px.
    val scaledDensity = resources.displayMetrics.densityDpi / 160f
    // A positive dp whose product is exactly zero is forced to 1 before toInt truncates toward
    // zero.
    return (dp * scaledDensity)
        .let { if (it == 0f && dp > 0) 1f else it }
        .toInt()
}

fun Context.pxToDp(px: Int): Float = px / resources.displayMetrics.density

fun Context.pxToDp(px: Float): Float = px / resources.displayMetrics.density

fun Context.dimen(res: Int): Float = resources.getDimension(res)

fun Context.isChromeAppInstalled(): Boolean =
    try {
        // getPackageInfo throws NameNotFoundException when the package is absent, which the catch
        // turns into false.
        packageManager.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES)
        true
    } catch (e: Exception) {
        false
    }

@JvmOverloads
fun Context.hideKeyBoard(view: View? = null) {
    var focusedView = view
    // Without an explicit view, an Activity falls back to its focused view; any other Context with
    // no view returns early.
    if (focusedView == null && this is Activity) {
        focusedView = currentFocus
    }
    if (focusedView == null) {
        return
    }
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
}

fun Context.openKeyboard(view: View?) {
    if (view == null) return
    // Focus comes first, since the input method is shown for the focused view.
    view.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Context.isJournalAppInstalled(): Boolean =
    try {
        packageManager.getPackageInfo("ru.zentevia.zhurnal", PackageManager.GET_ACTIVITIES)
        true
    } catch (e: Exception) {
        false
    }

/**
 * Any exception from the lookup or the launch shows the toast instead of propagating.
 */
fun Context.openJournalApp() = try {
    startActivity(packageManager.getLaunchIntentForPackage("ru.zentevia.zhurnal"))
} catch (e: Exception) {
    toastShort(getString(R.string.no_such_journal_toast_title))
}

fun Context.openJournalInMarket() = try {
    // Tries the store app scheme first; NEW_TASK lets a non-Activity context start it.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.zentevia.zhurnal&utm_source=app&utm_medium=mobile_banner&utm_campaign=android_app"))
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                startActivity(intent)
} catch (ex: Exception) {
    // If the market scheme fails, the same listing opens as a web URL; an exception here is not
    // caught.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ru.zentevia.zhurnal&utm_source=app&utm_medium=mobile_banner&utm_campaign=android_app"))
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
    startActivity(intent)
}

fun Context.openChrome(url: String) = openBrowser(url, CHROME_PACKAGE_NAME, R.string.open_chrome_error_message)

// No package: the system's default browser takes the link.
fun Context.openDefaultBrowser(url: String) = openBrowser(url, null, R.string.open_default_browser_error)

/**
 * A non-null packageName restricts the intent to that app; only ActivityNotFoundException becomes
 * the toast.
 */
private fun Context.openBrowser(url: String, packageName: String?, @StringRes errorMessageRes: Int) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri()).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            `package` = packageName
        }
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        toastShort(errorMessageRes)
    }
}

@JvmOverloads
fun Context?.openLinkInBrowser(
    link: String,
    appPackage: String = "",
    removeZentevia: Boolean = false,
) {
    // Every exception inside, including launch failures, becomes the browser toast.
    try {
        this?.let {
            val string = if (!link.contains("http://") && !link.contains("https://")) {
                "https://$link"
            } else {
                link
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(string))

            // Lists every activity that can view the link, skipping this app's own package so it
            // is not offered to itself.
            if (removeZentevia) {
                val packageName = it.packageName
                val resolveList = it.packageManager.queryIntentActivities(intent, 0)
                val targets: MutableList<Intent> = ArrayList()
                for (resInfo in resolveList) {
                    val name = resInfo.activityInfo.packageName
                    if (name != packageName) {
                        val targetIntent = Intent(Intent.ACTION_VIEW, Uri.parse(string))
                        targetIntent.setPackage(name)
                        targets.add(targetIntent)
                        // The first handler whose package name contains "chrome" is launched
                        // directly, ending the search.
                        if (name!!.lowercase(Locale.ROOT).contains("chrome")) {
                            it.startActivity(targetIntent)
                            return
                        }
                    }
                }
                when {
                    // Otherwise the first target becomes the chooser's main intent and the rest
                    // are added as extra choices.
                    targets.isNotEmpty() -> {
                        val chooserIntent =
                            Intent.createChooser(targets.removeAt(0), "Открыть")
                        val intentArray: Array<Intent> = targets.toTypedArray<Intent>()
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                        it.startActivity(chooserIntent)
                        return
                    }
                    targets.size == 1 -> {
                        it.startActivity(targets[0])
                        return
                    }
                }
            } else {
                // A blank appPackage leaves the intent open to any handler.
                if (!appPackage.isBlank()) intent.`package` = appPackage
                it.startActivity(intent)
            }
        }
    } catch (e: Exception) {
        toastShort(R.string.no_such_browser_toast_title)
    }
}

fun Context?.openFacebookPage() {
    if (this == null) return

    val facebookURL = "https://www.facebook.com/example.page"
    val intent = Intent(Intent.ACTION_VIEW, facebookURL.toUri())
    val chooserIntent = Intent.createChooser(intent, null)

    // If the app package is installed, a chooser offers the web page plus an app deep link; a
    // version code at or above the fixed threshold selects the facewebmodal form, lower ones the
    // page form.
    try {
        val packageInfo = packageManager.getPackageInfo("com.facebook.katana", 0)
        when {
            packageInfo == null -> startActivity(intent)
            packageInfo.versionCode >= 3002850 -> {
                val newIntent = Intent(Intent.ACTION_VIEW,
                    "fb://facewebmodal/f?href=$facebookURL".toUri())
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Intent>(newIntent))
                startActivity(chooserIntent)
            }
            else -> {
                val newIntent = Intent(Intent.ACTION_VIEW, "fb://page/example.page".toUri())
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Intent>(newIntent))
                startActivity(chooserIntent)
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // Package not installed: the web page opens directly.
        startActivity(intent)
    }
}

fun Context?.openInstagramLink() {
    if (this == null) return

    val instagramLink = "https://instagram.com/example_page"
    val mailIntent = Intent(Intent.ACTION_VIEW, Uri.parse(instagramLink))
    val chooserIntent = Intent.createChooser(mailIntent, null)
    // The chooser adds an app-targeted intent for the profile; if nothing can handle it, the plain
    // web link is started instead.
    try {
        val uri = Uri.parse("https://instagram.com/_u/example_page")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        likeIng.setPackage("com.instagram.android")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Intent>(likeIng))
        startActivity(chooserIntent)
    } catch (e: ActivityNotFoundException) {
        startActivity(mailIntent)
    }
}

private fun Context.pkgInfo(): PackageInfo? =
    packageManager.getPackageInfo(packageName, 0)

fun Context?.appNeverUpdated(): Boolean =
    try {
        with(this?.pkgInfo()) {
            // True only when the last update time equals the first install time; a null context or
            // missing package yields false.
            this != null && lastUpdateTime == firstInstallTime
        }
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

fun Context?.ifConnectionExist(block: () -> Unit) {
    if (this == null) return

    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when there is no default network, which counts as disconnected.
    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
    if (isConnected) {
        block()
    }
}

fun Context?.ifConnectionExistElse(
    block: () -> Unit,
    noConnection: () -> Unit = {},
) {
    // A null context runs neither callback.
    if (this == null) return

    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
    if (isConnected) block()
    else noConnection()
}


fun Context?.toastLong(message: String) {
    if (this == null) return
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context?.toastShort(message: String) {
    if (this == null) return
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context?.toastShort(@StringRes messageRes: Int) {
    if (this == null) return
    // Resolves the text here, then reuses the String overload.
    val message = getString(messageRes)
    toastShort(message)
}

fun Context?.toastLong(@StringRes messageRes: Int) {
    if (this == null) return
    val message = getString(messageRes)
    toastLong(message)
}

fun Context.fetch(@IntegerRes intRes: Int): Int =
    resources.getInteger(intRes)

val Context.selectableItemBackgroundResource: Int
    get() = getResourceIdAttribute(androidx.appcompat.R.attr.selectableItemBackground)

fun Context.getResourceIdAttribute(attribute: Int): Int {
    val outValue = TypedValue()
    // resolveRefs = true follows references to the final resource; resourceId stays 0 when the
    // attribute does not resolve.
    this.theme.resolveAttribute(attribute, outValue, true)
    return outValue.resourceId
}

/**
 * Used by openChrome.
 */
private const val CHROME_PACKAGE_NAME = "com.android.chrome"
private const val JOURNAL_PACKAGE_NAME = "ru.zentevia.zhurnal"

@Deprecated("use MainActivity.getAppStoreLink()")
private const val MARKET_APP_SCHEME = "market://details?id="

@Deprecated("use MainActivity.getAppStoreLink()")
private const val HTTP_MARKET_APP_SCHEME = "http://play.google.com/store/apps/details?id="

private const val UTM =
    "&utm_source=app&utm_medium=mobile_banner&utm_campaign=android_app"
