/*
 * Bundles a nullable type string with optional action and metric parameter objects as a
 * DomainProperty.
 */
package ru.zentevia.domain.entity.commonSD

data class ActionDomainProperty(
    val type: String?,
    val info: ActionDomainParams?,
    val metric: MetricDomainParams?
) : DomainProperty {
    data class ActionDomainParams(
        val params: String?,
        val id: String?
    )

    /**
     * Only event is non-null here.
     */
    data class MetricDomainParams(
        val event: String,
        val params: String?
    )
}
