/*
 * Checks the write-external-storage permission and, when it is missing, requests it at once from a
 * fragment or an activity; both overloads return whether it was already granted at call time.
 */
package ru.zentevia.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionUtils {
    companion object {
        fun isExternalStorageAvailable(fragment: Fragment, context: Context): Boolean {
            var result = true
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                result = false

                // The answer comes back to this fragment under request code 1101, while false is
                // returned now, before the user answers.
                fragment.requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1101
                )
            }
            return result
        }

        fun isExternalStorageAvailable(activity: Activity, context: Context): Boolean {
            var result = true
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                result = false

                // Same request code 1101 as the fragment overload, but the answer goes to the
                // activity.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1101
                )
            }
            return result
        }
    }
}
