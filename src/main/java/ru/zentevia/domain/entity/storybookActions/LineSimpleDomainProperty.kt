/*
 * Describes a line built from a required headline text plus an optional hint text, standalone
 * switch and action, each a DomainProperty with value equality over all of its fields.
 */
package ru.zentevia.domain.entity.storybookActions

import ru.zentevia.domain.entity.commonSD.DomainProperty

class LineSimpleDomainProperty(val headLineTextProperty: TextDomainProperty,
                               val hintTextProperty: TextDomainProperty?,
                               val switchStandaloneProperty: SwitchStandaloneDomainProperty?,
                               val actionProperty: ActionDomainProperty?): DomainProperty
{

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is LineSimpleDomainProperty) return false

        if (headLineTextProperty != other.headLineTextProperty) return false
        if (hintTextProperty != other.hintTextProperty) return false
        if (switchStandaloneProperty != other.switchStandaloneProperty) return false
        if (actionProperty != other.actionProperty) return false

        return true
    }

    override fun hashCode(): Int
    {
        // headLineTextProperty is non-null, so it is hashed directly; the optional parts add 0
        // when absent.
        var result = headLineTextProperty.hashCode()
        result = 31 * result + (hintTextProperty?.hashCode() ?: 0)
        result = 31 * result + (switchStandaloneProperty?.hashCode() ?: 0)
        result = 31 * result + (actionProperty?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        return "LineSimpleDomainProperty(headLineTextProperty=$headLineTextProperty, hintTextProperty=$hintTextProperty, switchStandaloneProperty=$switchStandaloneProperty, actionProperty=$actionProperty)"
    }

    // The switch carries its own optional action, separate from the line's actionProperty, and
    // both are compared wherever they appear.
    class SwitchStandaloneDomainProperty(val active: Boolean,
                                         val state: String?,
                                         val actionProperty: ActionDomainProperty?): DomainProperty
    {
        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is SwitchStandaloneDomainProperty) return false

            if (active != other.active) return false
            if (state != other.state) return false
            if (actionProperty != other.actionProperty) return false

            return true
        }

        override fun hashCode(): Int
        {
            // On the JVM a Boolean hashes to 1231 for true and 1237 for false. An active switch
            // with null state and null action therefore hashes to 1231 * 31 * 31 = 1182991.
            var result = active.hashCode()
            result = 31 * result + (state?.hashCode() ?: 0)
            result = 31 * result + (actionProperty?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String
        {
            return "SwitchStandaloneDomainProperty(active=$active, state=$state, actionProperty=$actionProperty)"
        }
    }
}
