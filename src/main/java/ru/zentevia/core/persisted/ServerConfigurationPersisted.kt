package ru.zentevia.core.persisted

import android.content.Context
import ru.zentevia.persisted.Persisted

class ServerConfigurationPersisted(
    val persisted: Persisted,
    context: Context
) {
    init {
        // Server settings use their own "server_settings" store, opened on construction.
        persisted.init(context, "server_settings")
    }



    companion object
}
