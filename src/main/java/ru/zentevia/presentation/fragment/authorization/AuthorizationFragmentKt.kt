/*
 * String keys for AuthorizationFragment; @file:JvmName fixes the Java class name to
 * AuthorizationFragmentKt.
 */
@file:JvmName("AuthorizationFragmentKt")

package ru.zentevia.presentation.fragment.authorization

/**
 * The first two keys are built from the fragment's canonical class name on every read, while
 * AUTHORIZED_SUCCESS has a fixed prefix.
 */
val NEED_SHOW_USER_DATA_CHANGED_DIALOG: String
    get() = AuthorizationFragment::class.java.canonicalName + ".NEED_SHOW_USER_DATA_CHANGED_DIALOG"

val SECURITY_NOTIFICATION_TYPE: String
    get() = AuthorizationFragment::class.java.canonicalName + ".SECURITY_NOTIFICATION_TYPE"

val AUTHORIZED_SUCCESS: String
    get() = "AuthorizationFragment.AUTHORIZED_SUCCESS"
