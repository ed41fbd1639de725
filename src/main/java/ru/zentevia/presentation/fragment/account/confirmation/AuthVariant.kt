/*
 * Lists confirmation methods keyed by string ID; getById returns null when no ID matches.
 */
package ru.zentevia.presentation.fragment.account.confirmation

enum class AuthVariant(val methodId: String) {
    EMAIL("email"),
    PHONE("phone"),
    BINDING_PHONE("binding_phone"),

    ;

    companion object {
        fun getById(id: String) = entries.firstOrNull { it.methodId == id }
    }
}
