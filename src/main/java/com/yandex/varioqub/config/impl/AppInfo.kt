package com.yandex.varioqub.config.impl

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/**
 * Utility object for accessing application and device metadata.
 * 
 * Provides convenient accessors for Android SDK version, application language,
 * package information, and version codes. Handles API level differences
 * and deprecation warnings internally.
 */
@Suppress("DEPRECATION")
internal object AppInfo {

    fun getSdkVersion(): Int = Build.VERSION.SDK_INT

    fun getLanguage(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android N (API 24) added a locale list; its first entry is the user's preferred
            // locale.
            AppContextHolder.appContext.resources.configuration.locales[0].language
        } else {
            AppContextHolder.appContext.resources.configuration.locale.language
        }
    }

    fun getPackageInfo(): PackageInfo {
        val context = AppContextHolder.appContext
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            // Before API 33 only the int flags overload exists; 0 asks for no extra package data.
            context.packageManager.getPackageInfo(context.packageName, 0)
        }
    }

    fun getVersionCode(): String {
        val packageInfo = getPackageInfo()
        // longVersionCode exists from API 28 and also carries versionCodeMajor in its upper 32
        // bits.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            "${packageInfo.longVersionCode}"
        } else {
            "${packageInfo.versionCode}"
        }
    }
}
