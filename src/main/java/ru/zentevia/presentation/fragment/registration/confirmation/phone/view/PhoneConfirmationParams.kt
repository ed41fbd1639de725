/*
 * Carries the arguments for the phone confirmation screen in four variants, each of which flattens
 * itself into a Bundle under string keys that PhoneConfirmationRegistrationFragment reads back in
 * resolveTitle and onViewCreated. Every variant stamps start_time with the current clock when it
 * is written, so the timer reference is the moment the arguments are built, not the moment the
 * screen opens. Keys a variant leaves out fall back to the defaults the fragment uses when
 * reading.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.view

import android.os.Bundle

sealed class PhoneConfirmationParams {

    /**
     * Called once by the fragment's newInstance, before show_after_login is added to the same
     * bundle.
     */
    abstract fun writeToBundle(bundle: Bundle)

    data class RegistrationPhoneConfirmation(
        val phoneNumber: String,
        val login: String,
        val password: String,
        val cityId: String
    ) : PhoneConfirmationParams() {
        override fun writeToBundle(bundle: Bundle) {
            bundle.putLong("start_time", System.currentTimeMillis())
            bundle.putString("phone_number", phoneNumber)
            bundle.putString("password", password)
            bundle.putString("login", login)
            bundle.putString("city_id", cityId)
        }
    }

    data class PasswordRecovery(val phoneNumber: String) : PhoneConfirmationParams() {
        override fun writeToBundle(bundle: Bundle) {
            bundle.putLong("start_time", System.currentTimeMillis())
            bundle.putString("phone_number", phoneNumber)
            // An empty password makes resolveTitle pick the registration title rather than the
            // authorization confirmation one.
            bundle.putString("password", "")
            bundle.putString("login", "")
            bundle.putLong("city_id", 0L)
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
        val isFromDeliveryFragment: Boolean = false,
        val name: String = "",
        val isNeedOpenPayDeliveryFragment: Boolean = false
    ) : PhoneConfirmationParams() {
        override fun writeToBundle(bundle: Bundle) {
            bundle.putLong("start_time", System.currentTimeMillis())
            bundle.putString("phone_number", phoneNumber)
            bundle.putString("password", password)
            bundle.putString("login", login)
            bundle.putString("name", name)
            bundle.putString("city_id", cityId)
            // Only this variant sets the phone binding flag, which selects the number registration
            // title and is passed to the model as isPhoneVerified.
            bundle.putBoolean("phone binding", true)
            bundle.putBoolean("show_after_shop_creating_guide", showAfterShopCreatingGuide)
            bundle.putBoolean("is_shop_create", isShopCreate)
            bundle.putBoolean("is_new_user", isNewUser)
            bundle.putBoolean("is_need_open_pay_delivery_fragment", isNeedOpenPayDeliveryFragment)
            bundle.putBoolean("is_from_delivery_fragment", isFromDeliveryFragment)
        }
    }

    data class RegistrationWithCreateShopData(
        val login: String,
        val password: String,
        val cityId: String,
        val name: String
    ) : PhoneConfirmationParams() {
        /**
         * No phone_number is written here, so the fragment starts the model with an empty number
         * after its digit filter.
         */
        override fun writeToBundle(bundle: Bundle) {
            bundle.putLong("start_time", System.currentTimeMillis())
            bundle.putString("login", login)
            bundle.putString("name", name)
            bundle.putString("password", password)
            bundle.putString("city_id", cityId)
        }
    }
}
