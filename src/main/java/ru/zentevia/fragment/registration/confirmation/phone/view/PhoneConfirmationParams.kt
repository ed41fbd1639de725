/*
 * Describes the ways a phone-confirmation screen can be started, each variant writing its own set
 * of entries into an argument Bundle. Callers build one variant and then call binding on the
 * arguments. Every variant stamps start_time with the current clock when binding runs, so the
 * recorded time is the binding time, not the construction time.
 */
package ru.zentevia.fragment.registration.confirmation.phone.view

import android.os.Bundle

import ru.zentevia.utils.ext.put

sealed class PhoneConfirmationParams {

    abstract fun binding(arguments: Bundle)

    data class PasswordRecovery(val phoneNumber: String) : PhoneConfirmationParams() {
        override fun binding(arguments: Bundle) {
            arguments.put("start_time", System.currentTimeMillis())
            arguments.put("phone_number", phoneNumber)
            // Recovery has no credentials, so password and login are written as empty strings and
            // city_id as the Long 0L. The other variants write city_id as a String.
            arguments.put("password", "")
            arguments.put("login", "")
            arguments.put("city_id", 0L)
        }
    }

    data class RegistrationPhoneConfirmation(
        val phoneNumber: String,
        val login: String,
        val password: String,
        val cityId: String
    ) : PhoneConfirmationParams() {
        override fun binding(arguments: Bundle) {
            arguments.put("start_time", System.currentTimeMillis())
            arguments.put("phone_number", phoneNumber)
            arguments.put("password", password)
            arguments.put("login", login)
            arguments.put("city_id", cityId)
        }
    }

    data class RegistrationWithCreateShopData(
        val login: String,
        val password: String,
        val cityId: String,
        val name: String
    ) : PhoneConfirmationParams() {
        /**
         * This variant writes no phone_number entry.
         */
        override fun binding(arguments: Bundle) {
            arguments.put("start_time", System.currentTimeMillis())
            arguments.put("login", login)
            arguments.put("name", name)
            arguments.put("password", password)
            arguments.put("city_id", cityId)
        }
    }

    data class PhoneBinding(
        val phoneNumber: String,
        val showAfterShopCreatingGuide: Boolean = false,
        val isShopCreate: Boolean = false,
        val login: String = "",
        val password: String = "",
        val cityId: String = "0",
        val isNewUser: Boolean = false,
        val name: String = ""
    ) : PhoneConfirmationParams() {
        override fun binding(arguments: Bundle) {
            arguments.put("start_time", System.currentTimeMillis())
            arguments.put("phone_number", phoneNumber)
            arguments.put("password", password)
            arguments.put("login", login)
            arguments.put("name", name)
            arguments.put("city_id", cityId)
            // Only this variant writes the "phone binding" key, spelled with a space, and the
            // three boolean flags. With all defaults, cityId is "0" and the strings are empty.
            arguments.put("phone binding", true)
            arguments.put("show_after_shop_creating_guide", showAfterShopCreatingGuide)
            arguments.put("is_shop_create", isShopCreate)
            arguments.put("is_new_user", isNewUser)
        }
    }
}
