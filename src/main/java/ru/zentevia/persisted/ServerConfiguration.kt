/*
 * Singleton holding a last-updated time, a map key and an online sale icon flag, all backed by one
 * Persisted store. init must bind that store to a context before the properties are read or
 * written.
 */
package ru.zentevia.persisted

import android.content.Context

object ServerConfiguration {
    var lastUpdated : Long
        get() = persisted.getLong("last_updated", 0)
        set(value) = persisted.put("last_updated", value)

    var yandexMapKey : String?
        get() = persisted.getString("yandex_map_key", "")
        set(value) = persisted.put("yandex_map_key", value)

    var needShowOnlineSaleIcon : Boolean
        get() = persisted.getBoolean("show_online_sale_icon", false)
        set(value) = persisted.put("show_online_sale_icon", value)

    /**
     * Created when the object is first loaded. init later binds it to the given context and store
     * name.
     */
    private var persisted = Persisted()

    fun init(context: Context, name: String) {
        persisted.init(context, name)
    }
}
