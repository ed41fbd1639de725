/*
 * Handler on the given looper; on any message, it makes the adapter rebind the one fixed position
 * it was built with.
 */
package ru.zentevia.presentation.fragment.favorites.works.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class FavoriteStatusChangeHandler(
    looper: Looper,
    private val adapter: WorkFavoriteAdapter,
    private val position: Int
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        adapter.notifyItemChanged(position)
    }
}
