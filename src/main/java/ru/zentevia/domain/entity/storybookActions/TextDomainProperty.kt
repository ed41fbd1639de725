/*
 * Holds a required text with an optional color, token and action, and treats two instances as
 * equal only when all four match.
 */
package ru.zentevia.domain.entity.storybookActions

import ru.zentevia.domain.entity.commonSD.DomainProperty

class TextDomainProperty(val text: String,
                         val color: String?,
                         val token: String?,
                         val actionProperty: ActionDomainProperty?): DomainProperty
{

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is TextDomainProperty) return false

        if (text != other.text) return false
        if (color != other.color) return false
        if (token != other.token) return false
        if (actionProperty != other.actionProperty) return false

        return true
    }

    override fun hashCode(): Int
    {
        // text is non-null and seeds the hash directly, so a property with only text set hashes to
        // text.hashCode() * 31 * 31 * 31.
        var result = text.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (actionProperty?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        return "TextDomainProperty(text=$text, color=$color, token=$token, actionProperty=$actionProperty)"
    }
}
