/*
 * Loads configuration resources from ConfigStorage once and holds them in memory. loadResources
 * reads the defaults, then parses a JSON string from the preferences into VarioqubResource entries
 * keyed by name. The loaded flag makes later calls leave resources and defaults unchanged.
 */
package com.yandex.varioqub.config.impl

import com.yandex.varioqub.config.model.VarioqubResource
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class ResourceCache(
    val storage: ConfigStorage
) {

    var resources = mapOf<String, VarioqubResource>()

    val loaded = AtomicBoolean(false)

    var staging: MutableMap<String, Any> = HashMap()
    var defaults = mapOf<String, Any?>()

    fun loadResources() {
        // Only the first caller gets past this check. The flag is set before parsing, so if
        // parsing throws, the cache still counts as loaded.
        if (!loaded.compareAndSet(false, true)) {
            return
        }
        defaults = storage.getDefaults()
        // A missing or empty value leaves resources as an empty map.
        val resourcesStr = storage.getPreferences().getString("resources", "")

        resources = if (resourcesStr.isNullOrEmpty()) {
            emptyMap()
        } else {
            val jsObj = JSONObject(resourcesStr)
            HashMap<String, VarioqubResource>().apply {
                val keys = jsObj.keys()
                while (keys.hasNext()) {
                    val nextKey = keys.next()
                    // Each entry is itself a JSON object holding the resource's type and value
                    val resourceStr = jsObj.getString(nextKey)
                    // Entries with empty strings become null and are skipped below, so they never
                    // reach resources.
                    val resource = if (resourceStr.isNullOrEmpty()) {
                        null
                    } else {
                        val resourceObj = JSONObject(resourceStr)
                        VarioqubResource(
                            resourceObj.getString("resourceType"),
                            resourceObj.getString("resourceValue")
                        )
                    }
                    if (resource != null) put(
                        nextKey,
                        resource
                    )
                }
            }
        }
    }
}
