/*
 * Groups campaign filter options into exclusive, collection and category lists of FilterItem.
 */
package ru.zentevia.core.networking.entities.advertising


class FiltersData(val exclusive: List<FilterItem>,
                  val collection: List<FilterItem>,
                  val category: List<FilterItem>)
