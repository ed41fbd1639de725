/*
 * Public entry point that forwards setup to ZenvevelServices and hands out the two shared services
 * that ZenvevelServices holds.
 */
package com.zenvevel.framework

import android.content.Context
import com.zenvevel.obfuscated.service.ZenvevelServices

object Zenvevel {

    @JvmStatic
    fun initialize(applicationContext: Context) {
        // This overload passes null as the username, so its callers never supply one.
        ZenvevelServices.initialize(applicationContext, null)
    }

    @JvmStatic
    fun initialize(applicationContext: Context, username: String) {
        ZenvevelServices.initialize(applicationContext, username)
    }

    @JvmStatic
    fun getModelListService(): ZenvevelModelListService = ZenvevelServices.modelListService

    @JvmStatic
    fun getModelService(): ZenvevelModelService = ZenvevelServices.modelService
}
