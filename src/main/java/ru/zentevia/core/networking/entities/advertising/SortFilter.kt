/*
 * Its fields are var, so selected and name can be changed in place.
 */
package ru.zentevia.core.networking.entities.advertising

data class SortFilter(
	var id: String,
	var selected: Boolean,
	var name: String
)
