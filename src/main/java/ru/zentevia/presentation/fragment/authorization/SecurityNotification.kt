/*
 * Kinds of account security change; Serializable, so values can be written with Java
 * serialization.
 */
package ru.zentevia.presentation.fragment.authorization

import java.io.Serializable

enum class SecurityNotification : Serializable {
    PASSWORD_CHANGED, EMAIL_CHANGED, LOGIN_CHANGED
}
