/*
 * Holds independent Android helpers that share no state. One ties scrolling and keyboard hiding to
 * an EditText's focus. One makes a camera image file under DCIM and returns a FileProvider content
 * Uri for it. One opens PhotoViewerActivity with a list of pictures and a start position, and one
 * builds class-qualified names.
 */
package ru.zentevia.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.ScrollView

import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.zentevia.MainActivity
import ru.zentevia.presentation.activities.PhotoViewerActivity
import ru.zentevia.utils.ext.hideKeyBoard

object CommonUtils {

    fun setSmoothScroll(editText: EditText, viewForTop: View, scrollView: ScrollView) {
        // Setting this listener replaces any focus listener already on editText.
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The scroll runs after a 900 ms delay, and viewForTop.top is read when the
                // delayed task runs, not when focus arrives.
                scrollView.postDelayed({ scrollView.smoothScrollTo(0, viewForTop.top) }, 900)
            } else {
                // Losing focus hides the soft keyboard through the hideKeyBoard extension.
                v.context.hideKeyBoard(v)
            }
        }
    }

    @Throws(IOException::class)
    fun createImageFile(context: Context): Uri {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
        val imageFileName = "JPEG_" + timeStamp
        val storageDir: File = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
        )
        val storage = File(storageDir, "/Zentevia/")
        // The result of mkdirs is ignored; the exists/canWrite check below decides which branch is
        // used.
        storage.mkdirs()
        val image = if (storage.exists() && storage.canWrite()) {
            File(storage, "$imageFileName.jpg")
        } else {
            // The fallback puts the file straight in DCIM, where createTempFile adds random digits
            // between prefix and suffix and creates the file on disk. It may throw IOException, as
            // the @Throws declares.
            File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",  /* suffix */
                    storageDir /* directory */
            )
        }
        // The authority must match a FileProvider declared by the app, and the file's path must be
        // covered by that provider's paths, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, "ru.zentevia.provider", image)
    }

    fun openGalleryActivity(activity: MainActivity, items: ArrayList<String>, position: Int) {
        val intent = Intent(activity, PhotoViewerActivity::class.java)
        // The extra keys "pictures" and "position" are plain strings that the receiving activity
        // has to read under the same names.
        intent.putStringArrayListExtra("pictures", items)
        intent.putExtra("position", position)
        activity.openActivity(intent)
    }

    fun unique(clazz: Class<*>, name: String): String {
        return clazz.canonicalName + "." + name
    }
}
