/*
 * Carries the values entered during registration. Only cityId and the createShop and newsSubs
 * flags are non-null, and authCode defaults to null.
 */
package ru.zentevia.presentation.fragment.account.models.registration

data class UserRegistrationData(
    @JvmField val cityId: Long,
    @JvmField val authCode: String? = null,
    @JvmField val name: String?,
    @JvmField val password: String?,
    @JvmField val email: String?,
    @JvmField val phoneNumber: String?,
    @JvmField val createShop: Boolean,
    @JvmField val newsSubs: Boolean,
    @JvmField val personalSubs: Boolean?,
    @JvmField val masterSubs: Boolean?,
    @JvmField val jewelryINN: String?,
) {

    /**
     * authCode and password show as "***" when present and as null otherwise; the other fields are
     * printed as they are.
     */
    override fun toString(): String = "UserRegistrationData(cityId=$cityId, authCode=${if (authCode != null) "***" else null}, name=$name, password=${if (password != null) "***" else null}, email=$email, phoneNumber=$phoneNumber, isCreateShop=$createShop, newsSubs=$newsSubs, personalSubs=$personalSubs, masterSubs=$masterSubs, jewelryINN=$jewelryINN)"

}
