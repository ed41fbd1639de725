/*
 * Holds a lazily created DropManager tied to a cache file specific to the given name.
 */
package ru.ok.tracer.lite.upload

import android.content.Context
import ru.ok.tracer.base.drop.DropManager

internal class TracerDropHolder(context: Context, name: String) {
    /**
     * Built on first access; e.g. name "x" gives cacheDir/tracer-lite-x/drops.json.
     */
    val dropManager: DropManager by lazy {
        DropManager(
            context.cacheDir
                .resolve("tracer-lite-$name")
                .resolve("drops.json")
        )
    }
}
