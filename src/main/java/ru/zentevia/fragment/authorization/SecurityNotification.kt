/*
 * Serializable kinds of account security change: password, email or login.
 */
package ru.zentevia.fragment.authorization

import java.io.Serializable

enum class SecurityNotification : Serializable {
    PASSWORD_CHANGED, EMAIL_CHANGED, LOGIN_CHANGED
}
