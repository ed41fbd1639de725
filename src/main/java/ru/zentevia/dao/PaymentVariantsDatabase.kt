/*
 * Stores payment variants in Settings, not the database; list passes the loaded list straight to
 * its callback.
 */
package ru.zentevia.dao

import ru.zentevia.persisted.Settings

object PaymentVariantsDatabase {

    fun list(consume: (List<PaymentVariant>) -> Unit) {
        val list = Settings.getPaymentVariants()
        consume(list)
    }

    @Synchronized
    fun updateAll(list: List<PaymentVariant>) {
        Settings.savePaymentVariants(list)
    }
}
