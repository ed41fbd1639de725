/*
 * Describes a line: required headline text plus optional hint, standalone switch and action.
 */
package ru.zentevia.domain.entity.commonSD

data class LineSimpleDomainProperty(
    val headLineTextProperty: TextDomainProperty,
    val hintTextProperty: TextDomainProperty?,
    val switchStandaloneProperty: SwitchStandaloneDomainProperty?,
    val actionProperty: ActionDomainProperty?
) : DomainProperty {
    /**
     * The switch carries its own action, apart from the line's.
     */
    data class SwitchStandaloneDomainProperty(
        val active: Boolean,
        val state: String?,
        val actionProperty: ActionDomainProperty?
    ) : DomainProperty
}
