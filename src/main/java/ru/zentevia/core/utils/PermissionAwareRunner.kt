/*
 * Runs a callback once a set of runtime permissions is held, and asks the user only when some are
 * not yet granted. The launcher is registered in the constructor. The Activity Result API requires
 * registration before the activity is started, so the runner must be created during activity
 * setup. requestPermissions stores the callback, and the launcher result calls it only when every
 * requested permission was granted; a denial calls nothing.
 */
package ru.zentevia.core.utils

import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

class PermissionAwareRunner(@JvmField internal val activity: AppCompatActivity) {
    @JvmField internal var pendingPermissions: Array<String> = emptyArray()
    @JvmField internal var onGranted: (() -> Unit)? = null

    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            if (results.values.all { it }) {
                onGranted?.invoke()
            }
        }

    fun requestPermissions(permissions: Array<String>, onGranted: () -> Unit) {
        this.onGranted = onGranted
        // From API 33 on, a request equal to storagePermissions, in the same order, runs the
        // callback at once without any check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissions.contentEquals(storagePermissions)) {
                onGranted()
                return
            }
        }
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else {
            pendingPermissions = permissions.copyOf()
            permissionLauncher.launch(pendingPermissions)
        }
    }

    companion object {
        val storagePermissions =
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )

        val cameraPermissions = arrayOf(android.Manifest.permission.CAMERA)
    }
}
