/*
 * Context extension helpers that read display metrics and resources, query this app and other
 * packages through PackageManager, show or hide the soft keyboard, and launch outside activities
 * for the journal app, store pages, browsers and social pages. The launch helpers catch failures
 * and fall back to a web intent or a toast. The toast overloads that take a string resource
 * resolve it and then call the String versions. Receivers declared nullable return without doing
 * anything when the Context is null.
 */
package ru.zentevia.utils.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import ru.zentevia.R
import ru.zentevia.utils.ToastUtils

private const val HTTP_MARKET_APP_SCHEME = "http://play.google.com/store/apps/details?id="

private const val MARKET_APP_SCHEME = "market://details?id="

private const val UTM = "&utm_source=app&utm_medium=mobile_banner&utm_campaign=android_app"

private const val CHROME_PACKAGE_NAME = "com.android.chrome"

private const val JOURNAL_PACKAGE_NAME = "ru.zentevia.zhurnal"


fun Context.density() = resources.displayMetrics.density

fun Context.displayWidth() = resources.displayMetrics.widthPixels

fun Context.displayHeight() = resources.displayMetrics.heightPixels

/**
 * Divides the screen width in pixels by a ratio stored as a string resource, so a width of 1080
 * and a resource of "1.5" give 720; a resource that is not a number makes stringToDouble throw
 * NumberFormatException.
 */
fun Context.drawerWidth() = (displayWidth() / stringToDouble(R.string.drawer_width)).toInt()

fun Context.stringToDouble(@StringRes stringRes: Int) = getString(stringRes).toDouble()

/**
 * Scales dp by densityDpi over the 160 dpi baseline and truncates, so 2dp at 480 dpi gives
 * 480/160*2 = 6px; a positive dp whose product is exactly zero is raised to 1 before truncation.
 */
fun Context.dpToPx(dp: Float) = ((resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * dp).let { if (it == 0f && dp > 0) 1f else it }).toInt()

fun Context.dimen(res: Int) = resources.getDimension(res)

/**
 * Falls back to 0 when this app's own package cannot be looked up.
 */
fun Context.getAppVersionCode() = try {
        packageManager.getPackageInfo(packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }

/**
 * Returns a blank name instead of throwing when the lookup fails.
 */
fun Context.getAppVersionName(): String = try {
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

/**
 * Treats any exception from the package lookup as not installed, not only NameNotFoundException.
 */
fun Context.isChromeAppInstalled(): Boolean {
    try {
        packageManager.getPackageInfo(CHROME_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
        return true
    } catch (e: Exception) {
        return false
    }
}

@JvmOverloads
fun Context.hideKeyBoard(view: View? = null) {
    var newView = view
    if (newView == null && this is Activity) newView = currentFocus
    if (newView == null) return
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(newView.windowToken, 0)
}

/**
 * The keyboard is toggled with SHOW_FORCED before focus moves to the view, so a null view still
 * toggles it.
 */
fun Context.openKeyboard(view: View?) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    view?.requestFocus()
}

/**
 * Uses the same lookup as isChromeAppInstalled, but for the journal package.
 */
fun Context.isJournalAppInstalled(): Boolean {
    try {
        packageManager.getPackageInfo(JOURNAL_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
        return true
    } catch (e: Exception) {
        return false
    }
}

/**
 * Any exception while starting the journal package's launch intent ends in a short toast instead
 * of propagating.
 */
fun Context.openJournalApp() {
    try {
        startActivity(packageManager.getLaunchIntentForPackage(JOURNAL_PACKAGE_NAME))
    } catch (e: Exception) {
        ToastUtils.showShort(this, getString(R.string.no_such_journal_toast_title))
    }
}

/**
 * Tries the store's market scheme first. If that throws, for example because nothing handles it,
 * the same package and tracking query are sent over http. That fallback is not wrapped in a try,
 * so a failure there propagates.
 */
fun Context.openJournalInMarket() {
    try {
        val uri = Uri.parse("${MARKET_APP_SCHEME}$JOURNAL_PACKAGE_NAME$UTM")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: Exception) {
        val uri = Uri.parse("$HTTP_MARKET_APP_SCHEME$JOURNAL_PACKAGE_NAME$UTM")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}

fun Context.openChrome(url: String) {
    openBrowser(url, CHROME_PACKAGE_NAME, R.string.open_chrome_error_message)
}

fun Context.openDefaultBrowser(url: String) {
    // No package: the system's default browser takes the link.
    openBrowser(url, null, R.string.open_default_browser_error)
}

/**
 * Shared by openChrome and openDefaultBrowser. FLAG_ACTIVITY_NEW_TASK lets a Context that is not
 * an Activity start the activity. Only ActivityNotFoundException is caught, and it is shown as the
 * given error toast.
 */
private fun Context.openBrowser(url: String, packageName: String?, @StringRes errorId: Int) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setPackage(packageName)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        toastShort(errorId)
    }
}

/**
 * With removeZentevia, the method gathers every handler of the link except this app. It starts the
 * first handler whose package mentions chrome, or else opens a chooser. Without removeZentevia, a
 * non-blank appPackage pins the intent. Any exception shows a toast.
 */
@JvmOverloads
fun Context?.openLinkInBrowser(link: String, appPackage: String = "", removeZentevia: Boolean = false) {
    if (this == null) return
    try {
        var myLink = link
        if (myLink.contains("http://").not() && myLink.contains("https://").not()) {
            myLink = "https://$link"
        }
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(myLink))
        if (removeZentevia) {
            val myPackageName = packageName
            val resInfo = packageManager.queryIntentActivities(i, 0)
            val chooserIntentList = mutableListOf<Intent>()
            for (info in resInfo) {
                val otherPackageName = info.activityInfo.packageName
                // Skips this app's own package so the link never reopens inside it.
                if (otherPackageName != myPackageName) {
                    val singleIntent = Intent(Intent.ACTION_VIEW, Uri.parse(myLink))
                    singleIntent.setPackage(info.activityInfo.packageName)
                    chooserIntentList.add(singleIntent)
                    // Returns on the first match, so handlers listed after it are never collected.
                    if (otherPackageName.lowercase().contains("chrome")) {
                        startActivity(singleIntent)
                        return@openLinkInBrowser
                    }
                }
            }
            if (chooserIntentList.size > 0) {
                // removeAt(0) makes the first candidate the chooser's target and leaves the rest
                // as extra initial intents.
                val chooserIntent = Intent.createChooser(chooserIntentList.removeAt(0), "Открыть")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, chooserIntentList.toTypedArray<Parcelable>())
                startActivity(chooserIntent)
            } else if (chooserIntentList.size == 1) {
                startActivity(chooserIntentList[0])
            }
        } else {
            if (appPackage.isBlank().not()) i.setPackage(appPackage)
            startActivity(i)
        }
    } catch (e: Exception) {
        toastShort(R.string.no_such_browser_toast_title)
    }
}

/**
 * If the app package is missing, NameNotFoundException sends the plain web URL. If it is
 * installed, a chooser for the web URL gets one extra app intent, and its URI form depends on the
 * installed versionCode.
 */
fun Context?.openFacebookPage() {
    if (this == null) return
    val facebookPageId = "zentevia.ru"
    val pageUrl = "https://www.facebook.com/$facebookPageId"
    val facebookUrlScheme = "fb://page/$facebookPageId"
    try {
        val applicationInfo: PackageInfo? = this.packageManager.getPackageInfo("com.facebook.katana", 0)
        if (applicationInfo == null) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl)))
            return
        }

        val versionCode = applicationInfo.versionCode

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl))
        val shareIntent = Intent.createChooser(intent, null)
        if (versionCode >= 3002850) {
            val facewebmodalUri = Uri.parse("fb://facewebmodal/f?href=$pageUrl")
            shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(Intent(Intent.ACTION_VIEW, facewebmodalUri)))
        } else {
            shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrlScheme))))
        }
        startActivity(shareIntent)
    } catch (e: PackageManager.NameNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl)))
    }
}

/**
 * A chooser for the web profile carries an extra intent pinned to the app package. If starting the
 * chooser throws ActivityNotFoundException, the plain web intent is started directly.
 */
fun Context?.openInstagramLink() {
    if (this == null) return
    val aPage = Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/zentevia_ru"))
    val intent = Intent.createChooser(aPage, null)
    try {
        val anInstagramPage = Uri.parse("https://instagram.com/_u/zentevia_ru")
        val instagramPageIntent = Intent(Intent.ACTION_VIEW, anInstagramPage)
        instagramPageIntent.setPackage("com.instagram.android")
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(instagramPageIntent))
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(aPage)
    }
}


fun Context.fetch(@IntegerRes intRes: Int): Int =
    resources.getInteger(intRes)

@Suppress("DEPRECATION")
val Context.selectableItemBackgroundResource: Int
    get() = getResourceIdAttribute(R.attr.selectableItemBackground)

/**
 * Resolves a theme attribute and follows references because of the true flag. An attribute the
 * theme does not define leaves resourceId at 0 on the fresh TypedValue.
 */
fun Context.getResourceIdAttribute(attribute: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attribute, typedValue, true)
    return typedValue.resourceId
}

private fun Context.pkgInfo() = packageManager.getPackageInfo(packageName, 0)

/**
 * True only when the last update time equals the first install time; a null Context or a failed
 * lookup gives false.
 */
fun Context?.appNeverUpdated(): Boolean {
    return try {
        val packageInfo = this?.pkgInfo()
        packageInfo != null && packageInfo.lastUpdateTime == packageInfo.firstInstallTime
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context?.ifConnectionExist(block: () -> Unit) { ifConnectionExistElse(block) {} }

/**
 * Uses activeNetworkInfo, where a connection that is still connecting counts as connected. A null
 * Context runs neither callback, and ifConnectionExist passes an empty else block.
 */
fun Context?.ifConnectionExistElse(block: () -> Unit, noConnection: () -> Unit = {}) {
    if (this == null) return
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = cm.activeNetworkInfo
    val isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting
    return if (isConnected) block() else noConnection()
}

fun Context?.toastLong(message: String) {
    if (this != null) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context?.toastShort(message: String) {
    if (this != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Resolves the string and reuses the String overload; a null Context shows nothing.
 */
fun Context?.toastShort(@StringRes stringRes: Int) {
    this?.getString(stringRes)?.let { toastShort(it) }
}

fun Context?.toastLong(@StringRes stringRes: Int) {
    this?.getString(stringRes)?.let { toastLong(it) }
}
