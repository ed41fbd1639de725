/*
 * Reports whether any of four fixed packages is installed by asking the PackageManager for each
 * package's info. All four lookups run on every call, because each result is stored before they
 * are combined.
 */
package ru.zentevia.core.utils

import android.content.Context
import android.content.pm.PackageManager

class SharingUtils {

    companion object {

        /**
         * Only a NameNotFoundException counts as not installed. A null packageManager skips the
         * lookup and is treated as installed.
         */
        fun isPackageInstalled(context: Context, packageName: String): Boolean {
            context.packageManager?.run {
                try {
                    getPackageInfo(packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    return false
                }
            }
            return true
        }

        fun isSocialAppInstalled(context: Context): Boolean {
            val isVkInstalled = isPackageInstalled(context, "com.vkontakte.android")
            val isOkInstalled = isPackageInstalled(context, "ru.ok.android")
            val isTelegramInstalled = isPackageInstalled(context, "org.telegram.messenger")
            val isPinterestInstalled = isPackageInstalled(context, "com.pinterest")

            return isVkInstalled || isOkInstalled || isTelegramInstalled || isPinterestInstalled
        }
    }
}
