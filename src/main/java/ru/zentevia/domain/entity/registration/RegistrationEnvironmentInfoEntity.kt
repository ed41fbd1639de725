/*
 * Describes the settings a registration form works with: allowed email domains, the registrant
 * type, the list of required fields, a city id and a message. Every property is optional. Equality
 * and hashing cover all five.
 */
package ru.zentevia.domain.entity.registration

class RegistrationEnvironmentInfoEntity(
    val availableEmailDomains: List<String>?,
    val registrantType: String?,
    val registrationFields: List<String>?,
    val cityId: String?,
    val message: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationEnvironmentInfoEntity) return false

        // List comparison is order-sensitive. ["a","b"] and ["b","a"] make two settings objects
        // unequal, even with the same domains.
        if (availableEmailDomains != other.availableEmailDomains) return false
        if (registrantType != other.registrantType) return false
        if (registrationFields != other.registrationFields) return false
        if (cityId != other.cityId) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes as 0 while an empty list hashes as 1, so "no domains given" and
        // "empty domain list" hash differently.
        var result = availableEmailDomains?.hashCode() ?: 0
        result = 31 * result + (registrantType?.hashCode() ?: 0)
        result = 31 * result + (registrationFields?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "RegistrationEnvironmentInfoEntity(availableEmailDomains=$availableEmailDomains, registrantType=$registrantType, registrationFields=$registrationFields, cityId=$cityId, message=$message)"
}
