/*
 * Mutable registration draft; every field starts null and can be filled in place.
 */
package ru.zentevia.domain.entity.registration

data class AccountDraft(
    var name: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var city: CityEntity? = null,
)
