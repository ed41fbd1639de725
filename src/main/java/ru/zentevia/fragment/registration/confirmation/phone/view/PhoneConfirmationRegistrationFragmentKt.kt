/*
 * Holds the bundle keys the confirmation fragment uses for its arguments and saved state; JvmName
 * fixes the generated class name.
 */
@file:JvmName("PhoneConfirmationRegistrationFragmentKt")

package ru.zentevia.fragment.registration.confirmation.phone.view

/**
 * Saved-state key kept apart from START_TIME, so a recalled time overrides the passed-in one.
 */
const val RECALLED_START_TIME = "recalled_start_time"

const val START_TIME = "start_time"

const val CITY_ID = "city_id"

const val EMAIL_IS_CONFIRMED = "email_is_confirmed"

const val NAME = "name"

const val LOGIN = "login"

const val PASSWORD = "password"

const val PHONE_BINDING = "phone binding"

const val PHONE_NUMBER = "phone_number"

const val SHOW_AFTER_SHOP_CREATING_GUIDE = "show_after_shop_creating_guide"

const val IS_SHOP_CREATE = "is_shop_create"

const val IS_NEW_USER = "is_new_user"
