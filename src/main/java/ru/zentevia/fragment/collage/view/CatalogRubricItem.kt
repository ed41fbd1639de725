/*
 * Holds one rubric row's data that the adapter renders and passes on click.
 */
package ru.zentevia.fragment.collage.view

class CatalogRubricItem(
    val path: String? = "",
    val isLastLvl: Boolean,
    val id: Long,
    val title: String,
    val isRoot: Boolean,
    val icon: Int,
    val searchText: String,
    var filterId: Long = 0
)
