/*
 * Opens this app's own store page when clicked, first calling Settings to mark the update check
 * time.
 */
package ru.zentevia.utils.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat

import ru.zentevia.persisted.Settings

internal class NeedUpdateAppClickListener(private val context: Context): View.OnClickListener{
    override fun onClick(v: View?) {
        // Runs before the intent, so the time is marked even when no store app can open the link.
        Settings.markLastCheckUpdateTime()
        val fullMarketPath = "market://details?id=" + context.packageName
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(fullMarketPath)
        try {
            // A device with no handler for market links throws ActivityNotFoundException, which is
            // caught so the click just does nothing.
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
