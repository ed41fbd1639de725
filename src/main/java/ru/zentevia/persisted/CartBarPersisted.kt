/*
 * Records when the cart bar was last closed and decides whether it may be shown again. Until init
 * runs, persisted is null, every write does nothing, and canShowCartBar returns true.
 */
package ru.zentevia.persisted

import android.content.Context

import java.util.Date

import kotlin.jvm.JvmStatic

object CartBarPersisted {

    private var persisted: Persisted? = null

    fun init(context: Context?, name: String?) {
        persisted = Persisted().apply { init(context, name) }
    }

    fun setLastCloseClickTime() {
        persisted?.put("cart_bar_click_time", Date().time)
    }

    /**
     * Reads 0 when the store is not initialised or the key is missing.
     */
    private val lastCloseClickTime get() = persisted?.getLong("cart_bar_click_time", 0L) ?: 0L

    private fun initLastCloseClickTime() {
        persisted?.put("cart_bar_click_time", 0L)
    }

    @JvmStatic
    fun clearLastCloseClickTime() {
        persisted?.remove("cart_bar_click_time")
    }

    // The bar is shown again once a day has passed since it was last closed
    fun canShowCartBar() = (persisted?.contains("cart_bar_click_time")?.not() ?: true).let {
        // On the first check the key is seeded with 0, so it is present from then on. A stored 0
        // always passes the elapsed test, so the bar stays visible until setLastCloseClickTime
        // records a close.
        if (it) initLastCloseClickTime()
        // Example: if the bar was closed at time t, it is shown again only when now is later than
        // t + 86400000 ms.
        it || (Date().time - lastCloseClickTime) > 86400000
    }

}
