/*
 * Holds the values a user enters during registration. Fields that a given flow may not ask for are
 * nullable.
 */
package ru.zentevia.domain.entity.registration

data class UserRegistrationData(
        val cityId: Long,
        val authCode: String? = null,
        val name: String?,
        val password: String?,
        val email: String?,
        val phoneNumber: String?,
        val isCreateShop: Boolean,
        val newsSubs: Boolean,
        val personalSubs: Boolean?,
        val masterSubs: Boolean?,
        val jewelryINN: String?
) {
    /**
     * authCode and password are shown as *** when present and as null when absent, so that
     * printing or logging the object does not reveal them.
     */
    override fun toString(): String = "UserRegistrationData(cityId=$cityId, authCode=${if (authCode != null) "***" else null}, name=$name, password=${if (password != null) "***" else null}, email=$email, phoneNumber=$phoneNumber, isCreateShop=$isCreateShop, newsSubs=$newsSubs, personalSubs=$personalSubs, masterSubs=$masterSubs, jewelryINN=$jewelryINN)"
}
