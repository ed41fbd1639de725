/*
 * Reads screen and bar sizes in pixels from an Activity: display size from the default display's
 * metrics, toolbar height from the theme's actionBarSize attribute, and status bar height from the
 * platform dimension with an app resource as fallback; workSpaceHeight subtracts both bars from
 * the display height.
 */
package ru.zentevia.utils.ext

import android.app.Activity
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import ru.zentevia.R

fun Activity.displayHeight(): Int {
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)
    return dm.heightPixels
}

fun Activity.displayWidth(): Int {
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)
    return dm.widthPixels
}

fun Activity.defaultDisplayMetrics(): DisplayMetrics {
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)

    return dm
}

fun AppCompatActivity.toolbarHeight(): Int {
    val tv = TypedValue()
    theme.resolveAttribute(R.attr.actionBarSize, tv, true)
    return resources.getDimensionPixelSize(tv.resourceId)
}

fun AppCompatActivity.statusBarHeight(): Int {
    // getIdentifier yields 0 when the platform has no such dimension, which selects the app's own
    // R.dimen.status_bar_height below.
    val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val actualStatusBarHeight = resources.getDimensionPixelOffset(R.dimen.status_bar_height)

    return if (statusBarHeightId > 0) {
        resources.getDimensionPixelSize(statusBarHeightId)
    } else {
        actualStatusBarHeight
    }
}

fun AppCompatActivity.workSpaceHeight() =
    displayHeight() - toolbarHeight() - statusBarHeight()
