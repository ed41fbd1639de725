/*
 * Opens the button's link with an ACTION_VIEW intent and, if no activity can handle it, retries
 * with anotherLink. Failure of both is swallowed, and only ActivityNotFoundException is caught.
 * Unlike the MainActivity-based actions, it works with any context, and it never calls success or
 * error.
 */
package ru.zentevia.utils.dialog.customdialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import ru.zentevia.server.entities.CustomModalButtonData

class GoToMarket(private val owner: Context) : CustomDialogAction {

    override fun perform(params: CustomModalButtonData, success: () -> Unit, error: () -> Unit) {
        try {
            owner.packageName
            ContextCompat.startActivity(
                owner,
                Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(params.link) },
                null
            )
        } catch (exception: ActivityNotFoundException) {
            try {
                ContextCompat.startActivity(
                    owner,
                    Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(params.anotherLink) },
                    null
                )
            } catch (ignored: ActivityNotFoundException) {
                // No installed app can open either link
            }
        }
    }
}
