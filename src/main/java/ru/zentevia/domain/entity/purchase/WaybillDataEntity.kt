/*
 * Holds an optional link together with an optional error text, with equality, hashing and text
 * form built from both fields.
 */
package ru.zentevia.domain.entity.purchase

class WaybillDataEntity(
    val link: String?,
    val error: String?
) {
    /**
     * A null field hashes as 0 through Kotlin's nullable hashCode extension, so an instance with
     * both fields null hashes to 0.
     */
    override fun hashCode(): Int = link.hashCode().times(31) + error.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaybillDataEntity) return false
        if (link != other.link) return false
        if (error != other.error) return false
        return true
    }

    override fun toString(): String = "WaybillDataEntity(link=$link, error=$error)"
}
