/*
 * Opens the "push_statistics" store on construction; PushStatistics reads push keys through its
 * persisted field.
 */
package ru.zentevia.core.persisted

import android.content.Context
import ru.zentevia.persisted.Persisted

class PushStatisticsPersisted(
    val persisted: Persisted,
    context: Context
) {
    init {
        persisted.init(context, "push_statistics")
    }



    companion object {}
}
