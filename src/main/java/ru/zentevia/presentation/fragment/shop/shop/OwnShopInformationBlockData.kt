/*
 * Holds one information block item for the own adapter lists, mapped by Gson and Serializable.
 * equals, hashCode and toString are all value-based over the same five fields.
 */
package ru.zentevia.presentation.fragment.shop.shop

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName names give the serialized keys, for example backgroundColor maps to
 * "background_color".
 */
class OwnShopInformationBlockData(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("text") val text: String,
    @field:SerializedName("icon") val icon: String?,
    @field:SerializedName("collapsed") val collapsed: Boolean,
    @field:SerializedName("background_color") val backgroundColor: String,
) : OwnAdapterData(), Serializable {
    override fun toString(): String {
        // A null icon prints as "null".
        return "OwnShopInformationBlockData(title=" + title + ", text=" + text + ", icon=" + icon + ", collapsed=" + collapsed + ", backgroundColor=" + backgroundColor + ")"
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (if (icon != null) icon.hashCode() else 0)
        // 1231 and 1237 are the values Java's Boolean.hashCode uses. Each step multiplies by 31,
        // and a null icon contributes 0.
        result = 31 * result + (if (collapsed) 1231 else 1237)
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    /**
     * Compares all five fields structurally, so two null icons count as equal. This matches
     * hashCode, so equal items hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnShopInformationBlockData) return false

        if (title != other.title) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        if (collapsed != other.collapsed) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }
}
