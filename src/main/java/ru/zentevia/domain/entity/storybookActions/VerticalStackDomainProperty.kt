/*
 * Holds the optional background color and action of a vertical stack, with equality and hashing
 * over both fields.
 */
package ru.zentevia.domain.entity.storybookActions

import ru.zentevia.domain.entity.commonSD.DomainProperty

class VerticalStackDomainProperty(val backgroundColor: String?,
                                  val actionProperty: ActionDomainProperty?): DomainProperty
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is VerticalStackDomainProperty) return false

        if (backgroundColor != other.backgroundColor) return false
        if (actionProperty != other.actionProperty) return false

        return true
    }

    override fun hashCode(): Int
    {
        // With both fields null the hash is 0, and all such all-null instances are equal to each
        // other.
        var result = backgroundColor?.hashCode() ?: 0
        result = 31 * result + (actionProperty?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        return "VerticalStackDomainProperty(backgroundColor=$backgroundColor, actionProperty=$actionProperty)"
    }
}
