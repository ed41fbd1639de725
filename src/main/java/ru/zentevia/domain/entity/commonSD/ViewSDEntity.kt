/*
 * Immutable view model: identity data, an optional layout, a list of containers and optional
 * styling.
 */
package ru.zentevia.domain.entity.commonSD

data class ViewSDEntity (
    val idData: IdDataSDEntity,
    val layout: LayoutSDEntity?,
    val containers: List<ContainersSDEntity>,
    val viewProperty: ViewPropertyEntity?
) {
    data class ViewPropertyEntity (
        val backgroundColor: String
    )
}
