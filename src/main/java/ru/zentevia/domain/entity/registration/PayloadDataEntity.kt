/*
 * Holds a registration payload: a cooldown moment in Unix time, user and type ids, and optional
 * contact, credential, name, code and tax-number texts. The payload is compared by value across
 * all fourteen properties, and BaseRegisterDataEntity relies on this when comparing envelopes. Any
 * property added here must also go into equals, hashCode and toString.
 */
package ru.zentevia.domain.entity.registration

class PayloadDataEntity(
    val cooldownUnixTime: Long,
    val message: String?,
    val userId: Long,
    val accountType: Int,
    val masterType: Int,
    val email: String?,
    val cityId: String?,
    val errReg: String?,
    val phoneNumber: String?,
    val password: String?,
    val name: String?,
    val code: String?,
    val jewelryInn: String?,
    val jewelryInnOptional: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayloadDataEntity) return false

        // Every property takes part, cooldownUnixTime included. Two payloads that differ only in
        // cooldown are not equal.
        if (cooldownUnixTime != other.cooldownUnixTime) return false
        if (message != other.message) return false
        if (userId != other.userId) return false
        if (accountType != other.accountType) return false
        if (masterType != other.masterType) return false
        if (email != other.email) return false
        if (cityId != other.cityId) return false
        if (errReg != other.errReg) return false
        if (phoneNumber != other.phoneNumber) return false
        if (password != other.password) return false
        if (name != other.name) return false
        if (code != other.code) return false
        if (jewelryInn != other.jewelryInn) return false
        if (jewelryInnOptional != other.jewelryInnOptional) return false

        return true
    }

    override fun hashCode(): Int {
        // The two Long properties fold their high and low halves into an Int. The Ints accountType
        // and masterType are added directly.
        var result = cooldownUnixTime.hashCode()
        // Each nullable text adds 0 when missing. Otherwise it adds its String hash, after the
        // running value is first multiplied by 31.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + userId.hashCode()
        result = 31 * result + accountType
        result = 31 * result + masterType
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (errReg?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (jewelryInn?.hashCode() ?: 0)
        result = 31 * result + (jewelryInnOptional?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PayloadDataEntity(cooldownUnixTime=$cooldownUnixTime, message=$message, userId=$userId, accountType=$accountType, masterType=$masterType, email=$email, cityId=$cityId, errReg=$errReg, phoneNumber=$phoneNumber, password=$password, name=$name, code=$code, jewelryInn=$jewelryInn, jewelryInnOptional=$jewelryInnOptional)"
}
