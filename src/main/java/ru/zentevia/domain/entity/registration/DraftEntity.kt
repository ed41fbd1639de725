/*
 * Immutable counterpart of AccountDraft without a city; each field defaults to null.
 */
package ru.zentevia.domain.entity.registration

data class DraftEntity(
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
)
