/*
 * Describes an action through a nullable type, info and metric. Implementing DomainProperty lets
 * it fill an element's property slot.
 */
package ru.zentevia.domain.entity.storybookActions

import ru.zentevia.domain.entity.commonSD.DomainProperty

data class ActionDomainProperty (
    val type: String?,
    val info: ActionDomainParams?,
    val metric: MetricDomainParams?
) : DomainProperty {
    data class ActionDomainParams (
        val params: String?,
        val id: String?
    )

    /**
     * The event is the only non-null field in this file, so a metric always carries one.
     */
    data class MetricDomainParams (
        val event: String,
        val params: String?
    )
}
