/*
 * A registration response envelope with a required string code and an optional payload. Equality
 * and hashing include the payload's own field-by-field comparison.
 */
package ru.zentevia.domain.entity.registration

class BaseRegisterDataEntity(
    val code: String,
    val data: PayloadDataEntity?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseRegisterDataEntity) return false

        if (code != other.code) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        // A missing payload adds 0, so an envelope with no payload hashes as 31 times the code's
        // hash.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "BaseRegisterDataEntity(code=$code, data=$data)"
}
