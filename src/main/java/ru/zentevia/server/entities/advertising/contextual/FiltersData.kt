/*
 * Groups the exclusive, collection and category filter item lists for the campaign filter screen.
 */
package ru.zentevia.server.entities.advertising.contextual

import ru.zentevia.fragment.advertising.contextual.filters.view.FilterItem

class FiltersData(
    val exclusive: List<FilterItem>,
    val collection: List<FilterItem>,
    val category: List<FilterItem>
)
