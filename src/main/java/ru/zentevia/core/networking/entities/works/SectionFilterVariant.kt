package ru.zentevia.core.networking.entities.works

import com.google.gson.annotations.SerializedName as AlternateKey

data class SectionFilterVariant @JvmOverloads constructor(

    @AlternateKey("id", alternate = ["filterId"])
    var id: Long = 0L,

    @AlternateKey("name")
    var name: String = "",

    @AlternateKey("selected")
    var selected: Boolean = false,

    ) {

    /**
     * Only id decides equality, so a variant with a changed name or selected flag still equals the
     * original.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SectionFilterVariant) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.toString().hashCode()
    }
}
