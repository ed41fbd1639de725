/*
 * Carries the outcome of a purchase agreement: a numeric error, per-field error texts, a success
 * flag and a result holding a link and an id. The two nested classes define their own value
 * equality. The outer equals and hashCode call into them, so two outer instances match only when
 * their nested parts match field by field.
 */
package ru.zentevia.domain.entity.purchaseProcessing

class AgreementPurchaseEntity(
    val error: Int?,
    val errorFieldsMsg: ErrorFieldsMsgEntity?,
    val success: Boolean?,
    val result: PurchaseResultEntity?
) {
    /**
     * equals, hashCode and toString all walk the same four fields in the same order. Add or remove
     * a field in all three together, or equal objects may hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgreementPurchaseEntity) return false
        if (error != other.error) return false
        if (errorFieldsMsg != other.errorFieldsMsg) return false
        if (success != other.success) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field may be null. Kotlin's Any?.hashCode() gives 0 for null, so a missing part
        // adds 0 at its step instead of throwing.
        var hash = error.hashCode()
        hash = 31 * hash + errorFieldsMsg.hashCode()
        hash = 31 * hash + success.hashCode()
        hash = 31 * hash + result.hashCode()
        return hash
    }

    override fun toString(): String = "AgreementPurchaseEntity(error=$error, errorFieldsMsg=$errorFieldsMsg, success=$success, result=$result)"

    /**
     * Each property is an optional text tied to one form field. Two instances are equal only if
     * all six match, counting null as matching only null.
     */
    class ErrorFieldsMsgEntity(
        val email: String?,
        val recipient: String?,
        val zip: String?,
        val address: String?,
        val phone: String?,
        val comment: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorFieldsMsgEntity) return false
            if (email != other.email) return false
            if (recipient != other.recipient) return false
            if (zip != other.zip) return false
            if (address != other.address) return false
            if (phone != other.phone) return false
            if (comment != other.comment) return false
            return true
        }

        override fun hashCode(): Int {
            var hash = email.hashCode()
            hash = 31 * hash + recipient.hashCode()
            hash = 31 * hash + zip.hashCode()
            hash = 31 * hash + address.hashCode()
            hash = 31 * hash + phone.hashCode()
            hash = 31 * hash + comment.hashCode()
            return hash
        }

        override fun toString(): String = "ErrorFieldsMsgEntity(email=$email, recipient=$recipient, zip=$zip, address=$address, phone=$phone, comment=$comment)"
    }

    /**
     * Both properties are non-null, so a result can only exist with a link and an id present.
     */
    class PurchaseResultEntity(
        val link: String,
        val prId: Long
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PurchaseResultEntity) return false

            if (link != other.link) return false
            if (prId != other.prId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = link.hashCode()
            // Long.hashCode folds the high and low 32 bits together, so a prId of 5 contributes 5.
            result = 31 * result + prId.hashCode()
            return result
        }

        override fun toString(): String = "PurchaseResultEntity(link=$link, prId=$prId)"
    }
}
