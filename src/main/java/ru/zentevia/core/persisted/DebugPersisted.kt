/*
 * Reads debug-only settings from the "debug_zentevia" store, which the constructor opens before
 * any getter runs. It also reads the device's Android ID from system settings.
 */
package ru.zentevia.core.persisted

import android.content.Context
import android.provider.Settings
import ru.zentevia.core.persisted.model.BetaProdAccount
import ru.zentevia.persisted.Persisted

class DebugPersisted(
    val persisted: Persisted,
    private val context: Context
) {
    init {
        persisted.init(context, "debug_zentevia")
    }

    fun isBetaProdEnabled(): Boolean = persisted.getBoolean("beta_prod_enable", false)

    fun getBetaProdAccount(): BetaProdAccount? {
        val login = persisted.getString("beta_prod_login", "")
        val password = persisted.getString("beta_prod_password", "")
        // Both stored strings must be non-empty. A missing key falls back to "" and so yields
        // null.
        return if (login.isNotEmpty() && password.isNotEmpty())
            BetaProdAccount(login, password)
        else
            null
    }

    val deviceId: String?
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    companion object {}
}
