/*
 * Measures the screen in pixels and derives the height left for content below the status bar and
 * toolbar. Each display helper fills a fresh DisplayMetrics from the default display.
 */
package ru.zentevia.core.utils.ext

import android.app.Activity
import android.util.DisplayMetrics
import android.util.TypedValue

import androidx.appcompat.R
import androidx.appcompat.app.AppCompatActivity

fun Activity.displayHeight(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

fun Activity.displayWidth(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun Activity.defaultDisplayMetrics(): DisplayMetrics {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics
}

fun AppCompatActivity.toolbarHeight(): Int {
    val typedValue = TypedValue()
    // Resolves the theme's actionBarSize attribute to a dimension resource, then reads it in
    // pixels.
    this.theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)
    return resources.getDimensionPixelSize(typedValue.resourceId)
}

fun AppCompatActivity.statusBarHeight(): Int {
    // The platform status_bar_height dimen is preferred; the app's own dimen is read first but
    // used only when this lookup returns 0.
    val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = resources.getDimensionPixelOffset(ru.zentevia.R.dimen.status_bar_height)
    return if (statusBarHeightId > 0) {
        resources.getDimensionPixelSize(statusBarHeightId)
    } else {
        statusBarHeight
    }
}

/**
 * For example, a 2000 px display, 112 px toolbar and 48 px status bar leave 1840 px.
 */
fun AppCompatActivity.workSpaceHeight(): Int {
    return displayHeight() -
            toolbarHeight() -
            statusBarHeight()
}
