/*
 * Collects completion broadcasts until each queued download id has reported in, then unregisters
 * itself and runs the callback once.
 */
package ru.zentevia.common.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

// Unregisters itself and calls back once every pending download has completed
internal class AwaitDownloadsReceiver(
    private val context: Context,
    pendingIds: Set<Long>,
    private val callback: () -> Unit,
) : BroadcastReceiver() {
    private val pendingIds = pendingIds.toMutableSet()

    override fun onReceive(ctx: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            return
        }
        val completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        // Ids not in the set, including the -1 fallback for a missing extra, make remove return
        // false, so unrelated downloads never trigger the callback.
        if (pendingIds.remove(completedId) && pendingIds.isEmpty()) {
            context.unregisterReceiver(this)
            callback.invoke()
        }
    }
}
