// Stand-in for com.vk.id.VKID (VK ID SDK, not served here). Sign-in is a service that is not
// rebuilt: the SDK is set up and holds its locale, and signs no one in.
package com.vk.id

import android.content.Context
import java.util.Locale

class VKID private constructor(private val context: Context) {
    private var locale: Locale? = null

    fun setLocale(locale: Locale?) {
        this.locale = locale
    }

    companion object {
        private var current: VKID? = null

        fun init(context: Context) {
            current = VKID(context.applicationContext ?: context)
        }

        val instance: VKID
            get() = current ?: throw IllegalStateException("VKID.init was not called")
    }
}
